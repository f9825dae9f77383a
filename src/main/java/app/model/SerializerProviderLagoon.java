/*
 * Returns the shared PrivateSerializer.instance and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderLagoon {

    @NotNull
    public final KSerializer serializer() {
        return PrivateSerializer.instance;
    }
}
