/*
 * Builds a fixed five-answer rating question and renders it with EndRideSurveyRating and a click
 * handler that does nothing. Answer ids come from a Ref.IntRef owned by the caller, which is
 * advanced once per answer, so previews that share one counter get distinct ids.
 */
package sc.luup.luup_android.ui.end_ride.compose.survey.component

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Ref
import sc.luup.luup_android.core.entity.survey.SurveyAnswer
import sc.luup.luup_android.core.entity.survey.SurveyAnswerId
import sc.luup.luup_android.core.entity.survey.SurveyQuestion
import sc.luup.luup_android.core.entity.survey.SurveyQuestionId
import sc.luup.luup_android.core.entity.survey.SurveyType
import sc.luup.luup_android.ui.end_ride.compose.survey.EndRideSurveyQuestion

class RatingFivePointPreviewContent(private val counter: Ref.IntRef) {
    @Composable
    operator fun invoke() {
        // A new question object is built on every call of invoke, so each recomposition runs init
        // again and moves the shared counter further on.
        EndRideSurveyRating(
            onRatingClick = {},
            question = object : EndRideSurveyQuestion {
                override val data: SurveyQuestion
                override val hasAnySelection = false
                override val imageUrl = null
                override val selectedFlags: Int

                init {
                    val id = SurveyQuestionId.empty()
                    val type = SurveyType.RATING_FIVE_POINT
                    val answerContentList = mutableListOf<SurveyAnswer>().apply {
                        // The id takes the counter value from before the post-increment and the
                        // label and caption take the value after it. Starting from 0, ids run 0 to
                        // 4, the text suffixes run 1 to 5, and the counter ends at 5.
                        for (i in 0 until 5) add(
                            SurveyAnswer(
                                SurveyAnswerId(counter.element++),
                                "ダミーラベル${counter.element}",
                                "caption${counter.element}"
                            )
                        )
                    }

                    data = SurveyQuestion(
                        id,
                        "LUUPについて、友達や家族など周囲の人に勧めたいと思いますか？",
                        null,
                        type = type,
                        list = answerContentList,
                        progressLabel = "1/3",
                        buttonLabel = "つぎへ",
                    )
                    selectedFlags = 0x008
                }
            },
        )
    }
}
