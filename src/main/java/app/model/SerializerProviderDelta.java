/*
 * Returns the shared ExternalSystemSerializer.instance and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderDelta {

    @NotNull
    public final KSerializer serializer() {
        return ExternalSystemSerializer.instance;
    }
}
