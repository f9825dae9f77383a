/*
 * Hands out the shared ButtonSerializer.INSTANCE and is reached through
 * ButtonState.Companion.serializer().
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ButtonStateCompanion {

    @NotNull
    public final KSerializer serializer() {
        return ButtonSerializer.INSTANCE;
    }
}
