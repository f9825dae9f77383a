/*
 * Returns the shared LiquidApplySerializer.INSTANCE and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderWhiskey {

    @NotNull
    public final KSerializer serializer() {
        return LiquidApplySerializer.INSTANCE;
    }
}
