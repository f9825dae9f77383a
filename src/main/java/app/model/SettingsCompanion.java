/*
 * Returns the value held by BannerOpenInType's serializer delegate, cast to KSerializer, on each
 * call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SettingsCompanion {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) BannerOpenInType.serializer$delegate.getValue();
    }
}
