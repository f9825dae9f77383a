/*
 * Returns the shared ReferringCouponSerializer.instance and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderCharlie {

    @NotNull
    public final KSerializer serializer() {
        return ReferringCouponSerializer.instance;
    }
}
