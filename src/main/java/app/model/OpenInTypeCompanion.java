/*
 * Returns the shared OpenInTypeSerializer instance as the KSerializer for its owning type.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OpenInTypeCompanion {
    @NotNull
    public final KSerializer serializer() {
        return OpenInTypeSerializer.INSTANCE;
    }
}
