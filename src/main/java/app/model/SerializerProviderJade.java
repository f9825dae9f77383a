/*
 * Returns the shared MenuStatusItemsSerializer.INSTANCE and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderJade {

    @NotNull
    public final KSerializer serializer() {
        return MenuStatusItemsSerializer.INSTANCE;
    }
}
