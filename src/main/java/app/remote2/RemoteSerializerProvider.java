/*
 * Returns the shared BannerMessageRequestDataSerializer instance as the KSerializer for this type,
 * without creating a new serializer.
 */
package app.remote2;

import Ng.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RemoteSerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        sc.luup.luup_android.data.source.remote.BannerMessageRequestDataSerializer serializer = sc.luup.luup_android.data.source.remote.BannerMessageRequestDataSerializer.INSTANCE;
        return serializer;
    }
}
