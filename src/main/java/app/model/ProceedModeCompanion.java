package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProceedModeCompanion {
    /**
     * Reads the value held by ReasonCode.serializer; the cast fails if it is not a KSerializer.
     */
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ReasonCode.serializer.getValue();
    }
}
