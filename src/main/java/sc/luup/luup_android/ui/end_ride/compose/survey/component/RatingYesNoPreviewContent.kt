/*
 * Builds a fixed two-answer yes/no rating question and renders it with EndRideSurveyRating and a
 * click handler that does nothing. Each answer takes its id from a Ref.IntRef supplied by the
 * caller and bumps that counter by one, so previews that share the counter get distinct ids.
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

class RatingYesNoPreviewContent(private val counter: Ref.IntRef) {
    @Composable
    operator fun invoke() {
        // The anonymous question is built anew on each call of invoke, so recomposition repeats
        // init and pushes the counter forward each time.
        EndRideSurveyRating(
            onRatingClick = {},
            question = object : EndRideSurveyQuestion {
                override val data: SurveyQuestion
                override val hasAnySelection = false
                override val imageUrl = null
                override val selectedFlags: Int

                init {
                    val id = SurveyQuestionId.empty()
                    val type = SurveyType.RATING_YES_NO
                    val answerContentList = mutableListOf<SurveyAnswer>().apply {
                        // Because of the post-increment, each id is one lower than its label and
                        // caption suffix. With the counter at 0, the ids are 0 and 1, the suffixes
                        // are 1 and 2, and the counter finishes at 2.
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
