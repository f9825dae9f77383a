/*
 * Hands back the single PinTypeSerializer instance as a KSerializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PinTypeCompanion {
    @NotNull
    public final KSerializer serializer() {
        return PinTypeSerializer.INSTANCE;
    }
}
