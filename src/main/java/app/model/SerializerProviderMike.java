/*
 * Returns the shared ConfirmationSerializer.INSTANCE and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderMike {

    @NotNull
    public final KSerializer serializer() {
        return ConfirmationSerializer.INSTANCE;
    }
}
