/*
 * Returns the shared ReservationResultDialogSerializer.INSTANCE and creates no serializer per
 * call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderKilo {

    @NotNull
    public final KSerializer serializer() {
        return ReservationResultDialogSerializer.INSTANCE;
    }
}
