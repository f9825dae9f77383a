/*
 * Returns the shared FeedbackSurveyListSerializer.INSTANCE and creates no serializer per call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderNovember {

    @NotNull
    public final KSerializer serializer() {
        return FeedbackSurveyListSerializer.INSTANCE;
    }
}
