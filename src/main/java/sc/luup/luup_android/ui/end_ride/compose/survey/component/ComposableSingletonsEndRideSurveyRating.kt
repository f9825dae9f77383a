/*
 * Supplies Compose previews for RatingButton and EndRideSurveyRating, all using the NPS rating
 * layout. The two RatingButton previews differ only in the selected flag. The EndRideSurveyRating
 * preview builds an EndRideSurveyQuestion as an anonymous object around a SurveyQuestion of type
 * RATING_NPS. Each preview is wrapped in LuupTheme and a Surface; the button previews set the
 * primary background color, while the full rating preview keeps the Surface default.
 */
package sc.luup.luup_android.ui.end_ride.compose.survey.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.survey.SurveyQuestion
import sc.luup.luup_android.core.entity.survey.SurveyQuestionId
import sc.luup.luup_android.core.entity.survey.SurveyType
import sc.luup.luup_android.ui.end_ride.compose.survey.EndRideSurveyQuestion

@Composable
@Preview
private fun RatingButtonPreviewNps() {
    LuupTheme {
        Surface(color = LuupTheme.colorToken.backgroundPrimary) {
            RatingButton(
                index = 0,
                ratingText = "10",
                selected = false,
                sizeBag = ButtonSizeBag(definedSize = RatingButtonSizeBag.Nps()),
                onClick = {},
            )
        }
    }
}

@Composable
@Preview
private fun RatingButtonSelectedPreviewNps() {
    LuupTheme {
        Surface(color = LuupTheme.colorToken.backgroundPrimary) {
            RatingButton(
                index = 0,
                ratingText = "10",
                selected = true,
                sizeBag = ButtonSizeBag(definedSize = RatingButtonSizeBag.Nps()),
                onClick = {},
            )
        }
    }
}

@Composable
@Preview
private fun EndRideSurveyRatingPreviewNps() {
    LuupTheme {
        Surface {
            EndRideSurveyRating(
                question = object : EndRideSurveyQuestion {
                    // The question uses SurveyQuestionId.empty() and an empty surveyOptions list,
                    // so only the title, order text and submit button text carry content.
                    override val data: SurveyQuestion = SurveyQuestion(
                        surveyId = SurveyQuestionId.empty(),
                        surveyTitle = "LUUPについて、友達や家族など周囲の人に勧めたいと思いますか？",
                        surveyDescription = null,
                        type = SurveyType.RATING_NPS,
                        surveyOptions = emptyList(),
                        orderText = "1/3",
                        submitButtonText = "つぎへ",
                    )
                    override val hasAnySelection: Boolean = false
                    override val imageUrl: String = "https://dummy.img"
                    // selectedFlags is a plain Int written as a binary literal; exactly one bit is
                    // set here, bit 9, which has the value 512.
                    override val selectedFlags: Int = 0b10_0000_0000
                },
                onClick = {},
            )
        }
    }
}
