/*
 * Serializable survey model under a fixed serial name. Its id and category go through primitive
 * serializers, its questions nest SurveyQuestion values, and groupLabel defaults to null when
 * absent.
 */
package survey

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("sc.luup.luup_android.core.entity.survey.Survey")
data class Survey(
    @Serializable(SurveyIdPrimitiveSerializer::class)
    val surveyId: SurveyId,
    @Serializable(SurveyCategoryPrimitiveSerializer::class)
    val category: SurveyCategory,
    val questions: List<SurveyQuestion>,
    val groupLabel: String? = null,
) {
    // Serialized, but not part of equals/hashCode/toString.
    val isEmpty: Boolean = questions.isEmpty()
}
