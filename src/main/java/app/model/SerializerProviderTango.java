/*
 * Returns the shared LaunchMessageReadLogListSerializer.INSTANCE and creates no serializer per
 * call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderTango {

    @NotNull
    public final KSerializer serializer() {
        return LaunchMessageReadLogListSerializer.INSTANCE;
    }
}
