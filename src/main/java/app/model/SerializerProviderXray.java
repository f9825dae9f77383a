/*
 * Returns the shared PricingDescriptionSerializer.serializer and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderXray {

    @NotNull
    public final KSerializer serializer() {
        return PricingDescriptionSerializer.serializer;
    }
}
