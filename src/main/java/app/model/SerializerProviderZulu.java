/*
 * Returns the shared FinishRideResultSerializer.serializer and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderZulu {

    @NotNull
    public final KSerializer serializer() {
        return FinishRideResultSerializer.serializer;
    }
}
