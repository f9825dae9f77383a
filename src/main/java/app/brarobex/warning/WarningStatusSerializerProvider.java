/*
 * Returns the shared WarningStatusSerializer.INSTANCE as a KSerializer; every call yields that
 * same object.
 */
package app.brarobex.warning;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class WarningStatusSerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return WarningStatusSerializer.INSTANCE;
    }
}
