/*
 * Returns the shared ContentsSerializer.INSTANCE and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderCedar {

    @NotNull
    public final KSerializer serializer() {
        return ContentsSerializer.INSTANCE;
    }
}
