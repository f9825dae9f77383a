/*
 * Returns the shared PortSerializer.INSTANCE and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderYankee {

    @NotNull
    public final KSerializer serializer() {
        return PortSerializer.INSTANCE;
    }
}
