/*
 * Hands out the shared StatusSerializer.instance through OnboardingStatus.Companion.serializer().
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnboardingStatusCompanion {

    @NotNull
    public final KSerializer serializer() {
        return StatusSerializer.instance;
    }
}
