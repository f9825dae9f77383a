/*
 * Returns the shared DiscountSerializer.INSTANCE and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderVictor {

    @NotNull
    public final KSerializer serializer() {
        return DiscountSerializer.INSTANCE;
    }
}
