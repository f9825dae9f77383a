/*
 * Returns the shared ReferFriendPageContentSerializer instance as this companion's KSerializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TripCompanion {
    @NotNull
    public final KSerializer serializer() {
        return ReferFriendPageContentSerializer.INSTANCE;
    }
}
