/*
 * Immutable serializable value that holds one required boolean, feedback, with value-based equals,
 * hashCode and toString. Deserialization goes through the seen-mask constructor, which rejects
 * input that lacks the field instead of inventing a default.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class ButtonState {

    @NotNull
    public static final ButtonStateCompanion Companion = new ButtonStateCompanion();
    public final boolean feedback;

    // Used by the generated serializer; the feedback field is required.
    public ButtonState(int seen, boolean feedback) {
        // Bit 0 of seen records that feedback was decoded. For example, seen 0 or seen 2 leaves
        // that bit clear, so construction stops with a missing-field error that names the required
        // mask 1.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ButtonSerializer.descriptor);
            throw null;
        }
        this.feedback = feedback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonState)) {
            return false;
        }
        ButtonState other = (ButtonState) obj;
        return this.feedback == other.feedback;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.feedback);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The text starts with Button, not the class name, for example Button(feedback=true).
        builder.append("Button(feedback=");
        builder.append(this.feedback);
        builder.append(")");
        return builder.toString();
    }
}
