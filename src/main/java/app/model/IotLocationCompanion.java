/*
 * Returns the single IotLocationSerializer instance used for IotLocation values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class IotLocationCompanion {
    @NotNull
    public final KSerializer serializer() {
        return IotLocationSerializer.INSTANCE;
    }
}
