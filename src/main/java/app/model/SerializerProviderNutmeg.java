/*
 * Returns the shared PinBadgeUiSerializer.INSTANCE and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderNutmeg {

    @NotNull
    public final KSerializer serializer() {
        return PinBadgeUiSerializer.INSTANCE;
    }
}
