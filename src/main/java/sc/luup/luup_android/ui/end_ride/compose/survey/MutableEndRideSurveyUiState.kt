/*
 * Holds the end-ride survey screen state in Compose state and rebuilds it from a Survey in update.
 * Navigation is conditional. getNextQuestionIndex collects (questionId, answerId) conditions from
 * the selections up to the current question. It then returns the first later question whose
 * conditions are all among them. npsScore reads the selected bit index of the first NPS rating
 * question.
 */
package sc.luup.luup_android.ui.end_ride.compose.survey

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import sc.luup.luup_android.core.entity.survey.Survey
import sc.luup.luup_android.core.entity.survey.SurveyCategory
import sc.luup.luup_android.core.entity.survey.SurveyCondition
import sc.luup.luup_android.core.entity.survey.SurveyId
import sc.luup.luup_android.util.BitFlagUtil

@Suppress("MemberVisibilityCanBePrivate")
class MutableEndRideSurveyUiState : EndRideSurveyUiState {
    override var surveyId by mutableStateOf(SurveyId.empty())
    override var category by mutableStateOf(SurveyCategory.empty())
    /**
     * Reassigned as a whole in update; selection changes are tracked by each question's own state.
     */
    override var questions by mutableStateOf(listOf<MutableEndRideSurveyQuestion>())

    override val size: Int
        get() = questions.size
    /**
     * This is -1 when there are no questions.
     */
    override val lastIndex: Int
        get() = size - 1

    private fun findNextQuestionIndex(
        answeredConditions: List<SurveyCondition>,
        currentQuestionIndex: Int,
    ): Int? {
        // Only indices after the current one are scanned. Null or empty conditions make a question
        // eligible, and null is returned when none qualify, for example at lastIndex.
        return (currentQuestionIndex + 1).until(questions.size).find { index ->
            val question = questions[index]
            question.data.conditions?.all { answeredConditions.contains(it) } ?: true
        }
    }

    private fun getAnsweredConditions(currentQuestionIndex: Int): List<SurveyCondition> {
        // The current question is included and later ones are ignored. Bits beyond the answer
        // count are dropped by getOrNull; for example, bits 0 and 2 on question 0 yield conditions
        // for its answers 0 and 2.
        return questions.take(currentQuestionIndex + 1)
            .flatMap { question ->
                BitFlagUtil.getIndicesOfSetBits(question.selectedFlags)
                    .mapNotNull { index ->
                        question.data.answers.getOrNull(index)
                            ?.answerId
                            ?.let { SurveyCondition(question.data.questionId, it) }
                    }
            }
    }

    fun getNextQuestionIndex(currentQuestionIndex: Int): Int? {
        val conditions = getAnsweredConditions(currentQuestionIndex)
        return findNextQuestionIndex(conditions, currentQuestionIndex)
    }

    val npsScore: Int
        get() {
            val nps =
                questions.firstOrNull { it.data.type.isRatingNps() }
                    ?: return 0
            // A missing NPS question and an empty selection both give 0; a mask of 8 has only bit
            // 3 set, giving 3.
            return BitFlagUtil.getIndicesOfSetBits(nps.selectedFlags).firstOrNull() ?: 0
        }

    fun getQuestion(index: Int): MutableEndRideSurveyQuestion? {
        return questions.getOrNull(index)
    }

    fun update(survey: Survey) {
        surveyId = survey.surveyId
        category = survey.category

        // Answers may be re-sorted descending first, so bit positions refer to the re-sorted list.
        // Only the first question gets the image, and the new objects start with no selection.
        questions =
            survey.questions.mapIndexed { index, question ->
                MutableEndRideSurveyQuestion(
                    question.let { if (it.type.shouldBeDesc) it.sortedAnswersDescending() else it },
                    survey.imageUrl.takeIf { index == 0 },
                )
            }
    }
}
