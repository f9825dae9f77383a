/*
 * Holds a survey that kotlinx.serialization can read and write. The id and category go through
 * their own custom serializers, and the image URL is read from the "image" key.
 */
package sc.luup.luup_android.core.entity.survey

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Survey(
    @Serializable(with = SurveyIdSerializer::class)
    val surveyId: SurveyId,

    @Serializable(with = SurveyCategorySerializer::class)
    val category: SurveyCategory,

    @SerialName(value = "image")
    val imageUrl: String,

    val questions: List<SurveyQuestion>
) {
    /**
     * Computed once at construction, so it is not part of equals or the generated copy parameters,
     * but copy recomputes it from the new list.
     */
    val isEmpty: Boolean = questions.isEmpty()

    companion object {
        // The result has no questions, so its isEmpty is true.
        fun empty() =
            Survey(
                surveyId = SurveyId.empty(),
                category = SurveyCategory.empty(),
                imageUrl = "",
                questions = listOf<SurveyQuestion>()
            )
    }
}
