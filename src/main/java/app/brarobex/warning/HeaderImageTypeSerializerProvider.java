/*
 * Gets the HeaderImageType serializer by reading HeaderImageType's lazySerializer$delegate and
 * casting the value to KSerializer.
 */
package app.brarobex.warning;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class HeaderImageTypeSerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) HeaderImageType.lazySerializer$delegate.getValue();
    }
}
