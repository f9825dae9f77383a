/*
 * Returns the shared PriceMarkerSerializer.INSTANCE and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderIsland {

    @NotNull
    public final KSerializer serializer() {
        return PriceMarkerSerializer.INSTANCE;
    }
}
