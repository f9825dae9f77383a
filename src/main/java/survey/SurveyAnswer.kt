/*
 * Serializable answer option keyed by an id encoded through SurveyAnswerIdPrimitiveSerializer.
 * Label and caption are optional and fall back to null when missing from input.
 */
package survey

import sc.luup.luup_android.core.entity.survey.SurveyAnswerId

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("sc.luup.luup_android.core.entity.survey.SurveyAnswer")
data class SurveyAnswer (
    @Serializable(SurveyAnswerIdPrimitiveSerializer::class)
    val answerId: SurveyAnswerId,
    val label: String? = null,
    val caption: String? = null,
)
