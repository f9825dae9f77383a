/*
 * A serializable survey answer whose id uses a custom serializer; label and caption fall back to
 * null when absent.
 */
package sc.luup.luup_android.core.entity.survey

import kotlinx.serialization.Serializable

@Serializable
data class SurveyAnswer(
    @Serializable(with = SurveyAnswerIdSerializer::class)
    val answerId: SurveyAnswerId,
    val label: String? = null,
    val caption: String? = null,
)
