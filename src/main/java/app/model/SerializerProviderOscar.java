/*
 * Returns the shared BillingInformationSerializer.INSTANCE and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderOscar {

    @NotNull
    public final KSerializer serializer() {
        return BillingInformationSerializer.INSTANCE;
    }
}
