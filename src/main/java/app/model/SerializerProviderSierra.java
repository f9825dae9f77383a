/*
 * Returns the shared CityInformationSerializer.INSTANCE and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderSierra {

    @NotNull
    public final KSerializer serializer() {
        return CityInformationSerializer.INSTANCE;
    }
}
