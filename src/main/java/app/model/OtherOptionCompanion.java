/*
 * Supplies the DeviceSearchResult serializer, and a factory that builds a new result whose
 * ErrorReason carries the fixed code "other" on each call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OtherOptionCompanion {
    @NotNull
    public final KSerializer serializer() {
        return DeviceSearchResultSerializer.INSTANCE;
    }

    public static DeviceSearchResult otherOption() {
        return new DeviceSearchResult(new ErrorReason("other"));
    }
}
