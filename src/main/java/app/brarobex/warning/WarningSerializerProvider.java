/*
 * Hands out WarningSerializer.INSTANCE as the KSerializer, returning that same shared object on
 * every call.
 */
package app.brarobex.warning;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class WarningSerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return WarningSerializer.INSTANCE;
    }
}
