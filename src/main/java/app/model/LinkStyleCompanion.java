/*
 * Gives callers the shared LinkStyleSerializer instance as this companion's KSerializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LinkStyleCompanion {
    @NotNull
    public final KSerializer serializer() {
        return LinkStyleSerializer.INSTANCE;
    }
}
