/*
 * Returns the shared LabelItemSerializer.instance and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderBravo {

    @NotNull
    public final KSerializer serializer() {
        return LabelItemSerializer.instance;
    }
}
