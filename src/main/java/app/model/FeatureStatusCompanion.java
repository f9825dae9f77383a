/*
 * Hands out the shared FeatureStatusSerializer.INSTANCE through
 * FeatureStatus.Companion.serializer().
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FeatureStatusCompanion {

    @NotNull
    public final KSerializer serializer() {
        return FeatureStatusSerializer.INSTANCE;
    }
}
