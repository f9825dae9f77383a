/*
 * Returns the shared SignupSurveySerializer.INSTANCE and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderHarbor {

    @NotNull
    public final KSerializer serializer() {
        return SignupSurveySerializer.INSTANCE;
    }
}
