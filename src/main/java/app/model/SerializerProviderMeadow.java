/*
 * Returns the serializer held in LazySealedSerializers.lazySerializer, which is computed on first
 * access.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderMeadow {

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) LazySealedSerializers.lazySerializer.getValue();
    }
}
