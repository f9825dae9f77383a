/*
 * Returns the single PenaltyNoteSerializer instance as a KSerializer on every call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TicketCompanion {
    @NotNull
    public final KSerializer serializer() {
        return PenaltyNoteSerializer.INSTANCE;
    }
}
