/*
 * Returns the shared ReadDeviceSerializer instance as a KSerializer on every call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RideStatusCompanion {
    @NotNull
    public final KSerializer serializer() {
        return ReadDeviceSerializer.INSTANCE;
    }
}
