/*
 * Returns the shared LaunchMessageSerializer.INSTANCE and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderFoxtrot {

    @NotNull
    public final KSerializer serializer() {
        return LaunchMessageSerializer.INSTANCE;
    }
}
