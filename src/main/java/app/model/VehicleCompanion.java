/*
 * Returns ItemSerializer's shared instance as this companion's KSerializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class VehicleCompanion {
    @NotNull
    public final KSerializer serializer() {
        return ItemSerializer.instance;
    }
}
