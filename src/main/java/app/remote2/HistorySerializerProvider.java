/*
 * Returns the shared MessageRequestDataSerializer instance as the KSerializer for this type,
 * without creating a new serializer.
 */
package app.remote2;

import Ng.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class HistorySerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        sc.luup.luup_android.data.source.remote.MessageRequestDataSerializer serializer = sc.luup.luup_android.data.source.remote.MessageRequestDataSerializer.INSTANCE;
        return serializer;
    }
}
