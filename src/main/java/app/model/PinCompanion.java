/*
 * Reads the serializer stored in BannerShapeType's serializer delegate and casts it to
 * KSerializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PinCompanion {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) BannerShapeType.serializer$delegate.getValue();
    }
}
