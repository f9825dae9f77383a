/*
 * Returns the shared LaunchMessageReadLogSerializer.INSTANCE and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderPapa {

    @NotNull
    public final KSerializer serializer() {
        return LaunchMessageReadLogSerializer.INSTANCE;
    }
}
