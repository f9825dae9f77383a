/*
 * Returns the shared FinishRideRequestDataSerializer.INSTANCE, which is imported from a package
 * outside app.model, and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import sc.luup.luup_android.core.entity.FinishRideRequestDataSerializer;

public final class SerializerProviderUniform {

    @NotNull
    public final KSerializer serializer() {
        return FinishRideRequestDataSerializer.INSTANCE;
    }
}
