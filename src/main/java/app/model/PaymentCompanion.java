/*
 * Returns the shared EndRideReportSubCategorySerializer instance as this companion's KSerializer;
 * it holds no state.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PaymentCompanion {
    @NotNull
    public final KSerializer serializer() {
        return EndRideReportSubCategorySerializer.INSTANCE;
    }
}
