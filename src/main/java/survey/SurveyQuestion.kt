/*
 * Serializable question holding its answers, optional conditions and display labels. The "image"
 * field maps to imageUrl, and captionPair is recomputed from the answers on every access.
 */
package survey

import sc.luup.luup_android.core.entity.survey.SurveyQuestionId
import sc.luup.luup_android.core.entity.survey.SurveyType

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("sc.luup.luup_android.core.entity.survey.SurveyQuestion")
data class SurveyQuestion (
    @Serializable(SurveyQuestionIdPrimitiveSerializer::class)
    val questionId: SurveyQuestionId,
    val title: String,
    @SerialName("image")
    val imageUrl: String? = null,
    val description: String? = null,
    val type: SurveyType,
    val answers: List<SurveyAnswer>,
    val conditions: List<SurveyCondition>? = null,
    val pageNumberLabel: String,
    val nextButtonLabel: String,
) {

    /**
     * Keeps answer captions in order, skipping nulls, and pairs the first two; e.g. null, "Low",
     * "Mid", "High" gives SurveyCaption("Low", "Mid"), and fewer than two captions give null.
     */
    val captionPair: SurveyCaption?
        get() = answers.mapNotNull { it.caption }.takeIf { it.size >= 2 }?.let { SurveyCaption(it[0], it[1]) }
}
