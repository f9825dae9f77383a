/*
 * Returns the shared FinishRideMessageSerializer.instance and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderDune {

    @NotNull
    public final KSerializer serializer() {
        return FinishRideMessageSerializer.instance;
    }
}
