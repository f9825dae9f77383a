/*
 * Returns the shared BrarobexWarningsRequestDataSerializer instance as the KSerializer for this
 * type, without creating a new serializer.
 */
package app.remote2;

import Ng.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProfileSerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        sc.luup.luup_android.data.source.remote.BrarobexWarningsRequestDataSerializer serializer = sc.luup.luup_android.data.source.remote.BrarobexWarningsRequestDataSerializer.INSTANCE;
        return serializer;
    }
}
