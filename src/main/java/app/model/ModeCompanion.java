/*
 * Returns HelmetSelfieResultSerializer.INSTANCE; HelmetSelfieResult's Companion field is an
 * instance of this class.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ModeCompanion {
    @NotNull
    public final KSerializer serializer() {
        return HelmetSelfieResultSerializer.INSTANCE;
    }
}
