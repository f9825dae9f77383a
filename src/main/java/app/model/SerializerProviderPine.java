/*
 * Returns the shared FriendReferralCodeSerializer.INSTANCE and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderPine {

    @NotNull
    public final KSerializer serializer() {
        return FriendReferralCodeSerializer.INSTANCE;
    }
}
