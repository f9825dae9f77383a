/*
 * Returns the shared ContactDetailsSerializer instance as this companion's KSerializer, with no
 * other state.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RefundCompanion {
    @NotNull
    public final KSerializer serializer() {
        return ContactDetailsSerializer.INSTANCE;
    }
}
