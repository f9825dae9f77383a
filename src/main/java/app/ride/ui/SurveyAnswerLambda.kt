/*
 * Acts as the answer action for one question page. It logs the chosen answers, then moves to the
 * next page whose conditions are all met by answers given so far, or completes the survey with an
 * NPS score. Each question's selection is a bitmask over answer indices, read from uiState for
 * logging and from answerState for navigation. Scrolling runs in the supplied coroutine scope.
 */
package app.ride.ui

import analytics.events.ScreenEvent
import androidx.compose.foundation.pager.PagerState
import app.model.RideId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import survey.ComponentKind
import survey.NpsScore
import survey.SurveyAnswerIds
import survey.SurveyCondition

class SurveyAnswerLambda(
    private val state: SurveyViewModel,
    private val index: Int,
    private val rideId: RideId,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val callback: EndRideSurveyBottomSheetActions
) : () -> Unit {

    override operator fun invoke() {
        val uiState = state.uiState
        // 回答時のログ追加
        uiState.questionItems.getOrNull(index)?.let { item ->
            val question = item.survey
            val answers = question.answers
            // selected は選ばれた回答のインデックスをビットで持つ
            val selectedIndices = answers.indices.filter { (item.selected.intValue and (1 shl it)) != 0 }
            // Example: bits 0b101 select indices 0 and 2; their ids are sorted by value, so the
            // logged value does not depend on which answer was tapped first.
            val answerIds = SurveyAnswerIds(
                selectedIndices.mapNotNull { answers.getOrNull(it)?.answerId }.sortedBy { it.value }
            )
            state.analyticsTracker.eventLogger().logEvent(
                ScreenEvent(
                    "send_after_riding_questionnaire",
                    mapOf(
                        "ride_id" to rideId.rawValue,
                        "survey_id" to uiState.query.value.value,
                        "category" to uiState.textInput.value.value,
                        "question_id" to question.questionId.value,
                        "answer_id" to answerIds.value,
                        "group_label" to uiState.selectedUri.value
                    ),
                    0
                )
            )
        }

        val answerState = state.answerState
        val nextIndex = index + 1
        // Collects every (questionId, answerId) pair chosen on pages 0 through index by checking
        // all 32 bits; set bits past the end of the answer list are dropped.
        val answeredConditions = answerState.questionItems.take(nextIndex).flatMap { answered ->
            val bits = answered.selected.intValue
            (0 until 32)
                .filter { ((1 shl it) and bits) != 0 }
                .mapNotNull { answerIndex ->
                    val answeredQuestion = answered.survey
                    answeredQuestion.answers.getOrNull(answerIndex)?.answerId?.let {
                        SurveyCondition(answeredQuestion.questionId, it)
                    }
                }
        }

        // 条件をすべて満たす次の質問へ進み、なければ NPS の評価で完了する
        val nextPage = (nextIndex until answerState.questionItems.size).firstOrNull { page ->
            val conditions = answerState.questionItems[page].survey.conditions
            // A page with null or empty conditions is always eligible; otherwise every condition
            // must match an answered pair.
            conditions.isNullOrEmpty() || conditions.all { it in answeredConditions }
        }
        if (nextPage == null) {
            val npsItem = answerState.questionItems.firstOrNull { it.survey.type == ComponentKind.RATING_NPS }
            // Stays 0 when there is no NPS question or nothing is selected; otherwise it is the
            // lowest set bit's index, e.g. bits 0b1000 give 3.
            var score = 0
            if (npsItem != null) {
                val bits = npsItem.selected.intValue
                (0 until 32).filter { ((1 shl it) and bits) != 0 }.firstOrNull()?.let { score = it }
            }
            callback.onSurveyCompleted(NpsScore(score))
        } else {
            coroutineScope.launch { pagerState.awaitLayout(nextPage) }
        }
    }
}
