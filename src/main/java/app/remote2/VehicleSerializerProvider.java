/*
 * Returns the shared ProhibitionGuideRequestSerializer instance as the KSerializer for this type,
 * without creating a new serializer.
 */
package app.remote2;

import Ng.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class VehicleSerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        sc.luup.luup_android.data.source.remote.ProhibitionGuideRequestSerializer serializer = sc.luup.luup_android.data.source.remote.ProhibitionGuideRequestSerializer.INSTANCE;
        return serializer;
    }
}
