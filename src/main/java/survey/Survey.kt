package survey

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * isEmpty is computed once from questions when the object is built.
 */
@Serializable
@SerialName("sc.luup.luup_android.core.entity.survey.Survey")
data class Survey(
    val surveyId: SurveyId,
    val category: SurveyCategory,
    val questions: List<SurveyQuestion>,
    val groupLabel: String? = null,
) {
    // Serialized, but not part of equals/hashCode/toString.
    val isEmpty: Boolean = questions.isEmpty()
}
