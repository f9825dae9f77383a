/*
 * Returns the shared ReservationResultSerializer.INSTANCE and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderHotel {

    @NotNull
    public final KSerializer serializer() {
        return ReservationResultSerializer.INSTANCE;
    }
}
