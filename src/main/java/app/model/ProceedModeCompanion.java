package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProceedModeCompanion {
    /**
     * ReasonCode's serializer, written as the object ReasonCodeSerializer.
     */
    @NotNull
    public final KSerializer serializer() {
        return ReasonCodeSerializer.INSTANCE;
    }
}
