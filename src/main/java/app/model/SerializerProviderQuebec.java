/*
 * Returns the shared DeviceSerializer.INSTANCE and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderQuebec {

    @NotNull
    public final KSerializer serializer() {
        return DeviceSerializer.INSTANCE;
    }
}
