/*
 * Returns the shared FeedbackSurveySerializer.INSTANCE and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderIndia {

    @NotNull
    public final KSerializer serializer() {
        return FeedbackSurveySerializer.INSTANCE;
    }
}
