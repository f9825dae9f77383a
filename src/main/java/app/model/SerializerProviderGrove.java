/*
 * Returns the shared BusinessCorporateSerializer.INSTANCE and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderGrove {

    @NotNull
    public final KSerializer serializer() {
        return BusinessCorporateSerializer.INSTANCE;
    }
}
