/*
 * Holds one serializable survey question with its answers, optional conditions and button labels,
 * whose id is serialized by a custom serializer. Derived helpers leave the question itself
 * unchanged.
 */
package sc.luup.luup_android.core.entity.survey

import kotlinx.serialization.Serializable

@Serializable
data class SurveyQuestion(
    @Serializable(with = SurveyQuestionIdSerializer::class)
    val questionId: SurveyQuestionId,
    val title: String,
    val description: String? = null,
    val type: SurveyType,
    val answers: List<SurveyAnswer>,
    val conditions: List<SurveyCondition>? = null,
    val pageNumberLabel: String,
    val nextButtonLabel: String
) {

    /** The first two answer captions, or null when fewer than two answers have one. */
    val caption: SurveyCaption? get() =
        answers.mapNotNull { it.caption }
            .takeIf { it.size >= 2 }
            ?.let { SurveyCaption(it[0], it[1]) }

    /**
     * Returns a new question with answers ordered by raw id from high to low; the sort is stable,
     * so answers with equal ids keep their order.
     */
    fun sortedAnswersDescending() = copy(
        answers = answers.sortedByDescending { it.answerId.rawValue }
    )
}
