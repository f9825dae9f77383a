/*
 * Returns the serializer held by BannerOpenInTypeV2's serializer delegate, cast to KSerializer, on
 * every call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class BannerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) BannerOpenInTypeV2.serializer$delegate.getValue();
    }
}
