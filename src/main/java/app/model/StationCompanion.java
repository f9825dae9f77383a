/*
 * Returns KickboardPreparationItemSerializer's shared instance field as this companion's
 * KSerializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StationCompanion {
    @NotNull
    public final KSerializer serializer() {
        return KickboardPreparationItemSerializer.instance;
    }
}
