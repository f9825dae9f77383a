/*
 * Returns the shared ProceedJustBeforeRideSerializer.INSTANCE and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderJuliet {

    @NotNull
    public final KSerializer serializer() {
        return ProceedJustBeforeRideSerializer.INSTANCE;
    }
}
