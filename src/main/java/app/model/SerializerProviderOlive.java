/*
 * Returns the shared SubscriptionInductionSerializer.INSTANCE and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderOlive {

    @NotNull
    public final KSerializer serializer() {
        return SubscriptionInductionSerializer.INSTANCE;
    }
}
