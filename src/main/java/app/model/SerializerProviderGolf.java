/*
 * Returns the serializer held in LinkStyle.lazySerializer, which is computed on first access.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderGolf {

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) LinkStyle.lazySerializer.getValue();
    }
}
