package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderQuartz {

    /**
     * Returns the static UpdatedDrabeMexNotificationTextSerializer.INSTANCE; no serializer
     * is created per call.
     */
    @NotNull
    public final KSerializer serializer() {
        return UpdatedDrabeMexNotificationTextSerializer.INSTANCE;
    }
}
