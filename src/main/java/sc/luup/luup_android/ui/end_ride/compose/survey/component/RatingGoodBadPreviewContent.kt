/*
 * Builds a fixed two-answer good/bad rating question and renders it with EndRideSurveyRating and a
 * click handler that does nothing. Answer ids are drawn from a Ref.IntRef owned by the caller,
 * which each answer advances by one, so previews that share the counter get distinct ids.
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

class RatingGoodBadPreviewContent(private val counter: Ref.IntRef) {
    @Composable
    operator fun invoke() {
        // The question object is created inside invoke and not remembered, so every recomposition
        // runs init again and advances the counter again.
        EndRideSurveyRating(
            onRatingClick = {},
            question = object : EndRideSurveyQuestion {
                override val data: SurveyQuestion
                override val hasAnySelection = false
                override val imageUrl = null
                override val selectedFlags: Int

                init {
                    val id = SurveyQuestionId.empty()
                    val type = SurveyType.RATING_GOOD_BAD
                    val answerContentList = mutableListOf<SurveyAnswer>().apply {
                        // The id reads the counter before the increment, and the label and caption
                        // read it after. Starting from 0, the ids are 0 and 1, the text suffixes
                        // are 1 and 2, and the counter is left at 2.
                        for (i in 0 until 2) add(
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
                    selectedFlags = 0x001
                }
            },
        )
    }
}
