/*
 * Pairs a question id with an answer id, each written through its primitive serializer instead of
 * as a nested object, so answerId 7 appears as 7.
 */
package survey

import sc.luup.luup_android.core.entity.survey.SurveyAnswerId
import sc.luup.luup_android.core.entity.survey.SurveyQuestionId

import kotlinx.serialization.Serializable

@Serializable
public data class SurveyCondition(
    @Serializable(SurveyQuestionIdPrimitiveSerializer::class)
    val questionId: SurveyQuestionId,
    @Serializable(SurveyAnswerIdPrimitiveSerializer::class)
    val answerId: SurveyAnswerId,
)
