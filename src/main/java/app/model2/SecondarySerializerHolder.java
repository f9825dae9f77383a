/*
 * Returns ColorScheme.Companion.INSTANCE as the KSerializer, so callers reach ColorScheme's
 * serializer through this holder.
 */
package app.model2;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class SecondarySerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return ColorScheme.Companion.INSTANCE;
    }
}
