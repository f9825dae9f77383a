/*
 * Returns the shared RidePreparationPageContentSerializer.INSTANCE and creates no serializer per
 * call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderAmber {

    @NotNull
    public final KSerializer serializer() {
        return RidePreparationPageContentSerializer.INSTANCE;
    }
}
