/*
 * Returns BannerMessageV2Serializer.INSTANCE, the same serializer object, each time serializer is
 * called.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReviewCompanion {
    @NotNull
    public final KSerializer serializer() {
        return BannerMessageV2Serializer.INSTANCE;
    }
}
