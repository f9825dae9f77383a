/*
 * Hands out the shared RemainingBatteryLevelSerializer.INSTANCE through
 * RemainingBatteryLevel.Companion.serializer().
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RemainingBatteryLevelCompanion {

    @NotNull
    public final KSerializer serializer() {
        return RemainingBatteryLevelSerializer.INSTANCE;
    }
}
