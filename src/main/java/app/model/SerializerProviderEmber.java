/*
 * Returns the shared MenuSerializer.INSTANCE and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderEmber {

    @NotNull
    public final KSerializer serializer() {
        return MenuSerializer.INSTANCE;
    }
}
