/*
 * Returns the shared PricingSerializer.INSTANCE and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderBeacon {

    @NotNull
    public final KSerializer serializer() {
        return PricingSerializer.INSTANCE;
    }
}
