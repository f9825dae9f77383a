/*
 * Returns the shared PriceSerializer.INSTANCE and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderFern {

    @NotNull
    public final KSerializer serializer() {
        return PriceSerializer.INSTANCE;
    }
}
