/*
 * Returns the shared ShapeTypeSerializer instance as the KSerializer for its owning type.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ShapeTypeCompanion {
    @NotNull
    public final KSerializer serializer() {
        return ShapeTypeSerializer.INSTANCE;
    }
}
