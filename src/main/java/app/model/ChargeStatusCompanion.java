/*
 * Returns the shared EndRideReportCategorySerializer instance as this companion's KSerializer; it
 * keeps no state.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ChargeStatusCompanion {
    @NotNull
    public final KSerializer serializer() {
        return EndRideReportCategorySerializer.INSTANCE;
    }
}
