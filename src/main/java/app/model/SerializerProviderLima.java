/*
 * Returns the shared LaunchMessageListWithInsertionSerializer.INSTANCE and creates no serializer
 * per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderLima {

    @NotNull
    public final KSerializer serializer() {
        return LaunchMessageListWithInsertionSerializer.INSTANCE;
    }
}
