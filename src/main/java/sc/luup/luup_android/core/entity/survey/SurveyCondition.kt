/*
 * Pairs a question id with an answer id, each encoded by the serializer named in its annotation
 * rather than the default one.
 */
package sc.luup.luup_android.core.entity.survey

import kotlinx.serialization.Serializable

@Serializable
data class SurveyCondition(
  @Serializable(with = SurveyQuestionIdSerializer::class)
  val questionId: SurveyQuestionId,
  @Serializable(with = SurveyAnswerIdSerializer::class)
  val answerId: SurveyAnswerId,
)
