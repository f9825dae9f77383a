/*
 * Hands out the single CouponSerializer instance as this companion's KSerializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CouponCompanion {
    @NotNull
    public final KSerializer serializer() {
        return CouponSerializer.INSTANCE;
    }
}
