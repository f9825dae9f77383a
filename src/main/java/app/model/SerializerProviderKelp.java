/*
 * Returns the serializer held in DeviceCategory.lazySerializer, which is computed on first access.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderKelp {

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) DeviceCategory.lazySerializer.getValue();
    }
}
