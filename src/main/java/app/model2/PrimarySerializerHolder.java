/*
 * Returns Position.Companion.INSTANCE as the KSerializer, so callers reach Position's serializer
 * through this holder.
 */
package app.model2;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class PrimarySerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return Position.Companion.INSTANCE;
    }
}
