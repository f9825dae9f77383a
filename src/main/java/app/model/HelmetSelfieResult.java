/*
 * Holds an immutable serializable value made of a boolean flag and a ReasonCode, with
 * field-by-field equals, hashCode and toString.
 */
package app.model;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class HelmetSelfieResult {

    @NotNull
    public static final ModeCompanion Companion = new ModeCompanion();
    public final boolean isWearing;
    public final ReasonCode reasonCode;

    /**
     * Deserialization constructor: each of the two low bits of i marks one field as present. With
     * i = 1, 1 & 3 = 1, which is not 3, so a missing-field exception is thrown before any field is
     * assigned.
     */
    public HelmetSelfieResult(int i, boolean z, ReasonCode reasonCode) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, HelmetSelfieResultSerializer.INSTANCE.getDescriptor());
        }
        this.isWearing = z;
        this.reasonCode = reasonCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HelmetSelfieResult)) {
            return false;
        }
        HelmetSelfieResult helmetSelfieResult = (HelmetSelfieResult) obj;
        // Both fields must match, and reasonCode is compared by reference.
        return this.isWearing == helmetSelfieResult.isWearing && this.reasonCode == helmetSelfieResult.reasonCode;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 * hash(isWearing) + hash(reasonCode).
        return this.reasonCode.hashCode() + (Boolean.hashCode(this.isWearing) * 31);
    }

    @Override
    public final String toString() {
        return "HelmetSelfieResult(isWearing=" + this.isWearing + ", reasonCode=" + this.reasonCode + ')';
    }
}
