/*
 * Lays out one end-of-ride survey question as a bottom-sheet body. The top part is a scrollable
 * area with an optional cover image, a close control, the title, an optional description and an
 * answer widget for either rating or choice. Below it sits a fixed footer with a page label and a
 * next button. The composable holds no state of its own: it reads the question and passes every
 * click to the caller, and answer taps go out as an Int through onAnswerSelect. The next button is
 * enabled from question.hasAnySelection, so it stays disabled until the caller changes the
 * question it passes in. The four previews each build a MutableEndRideSurveyQuestion and call
 * updateSelectedFlags before rendering.
 */
package sc.luup.luup_android.ui.end_ride.compose.survey

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.component.button.ThrottledLuupButton
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.survey.SurveyAnswer
import sc.luup.luup_android.core.entity.survey.SurveyAnswerId
import sc.luup.luup_android.core.entity.survey.SurveyQuestion
import sc.luup.luup_android.core.entity.survey.SurveyQuestionId
import sc.luup.luup_android.core.entity.survey.SurveyType
import sc.luup.luup_android.ui.common.compose.BottomSheetTitleSection
import sc.luup.luup_android.ui.common.compose.NoOverScrollProvider
import sc.luup.luup_android.ui.end_ride.compose.survey.component.EndRideSurveyChoice
import sc.luup.luup_android.ui.end_ride.compose.survey.component.EndRideSurveyCoverImage
import sc.luup.luup_android.ui.end_ride.compose.survey.component.EndRideSurveyRating

/**
 * Stateless entry point: every visible value comes from question and every interaction goes out
 * through one of the three lambdas, so recomposing with a changed question is how the screen
 * updates.
 */
@Composable
internal fun EndRideSurveyContent(
    modifier: Modifier = Modifier,
    question: EndRideSurveyQuestion,
    onCloseButtonClick: () -> Unit,
    onAnswerSelect: (Int) -> Unit,
    onNextActionClick: () -> Unit,
) {
    // The footer is placed outside the scrolling column, so the page label and next button stay
    // visible however long the question body is, and navigationBarsPadding keeps them clear of the
    // system navigation bar.
    Column(
        modifier = modifier.fillMaxWidth().navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the scrolling column sits inside NoOverScrollProvider; the footer below is outside
        // it.
        NoOverScrollProvider {
            // The body height is fixed at 70% of the screen height rather than wrapping its
            // content. For example, screenHeightDp 800 gives 800 × 0.7 = 560.dp, so short content
            // leaves empty space and long content scrolls inside that height.
            Column(
                modifier =
                    Modifier
                        .height(LocalConfiguration.current.screenHeightDp.times(0.7f).dp)
                        .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The Box stacks its children, so the title section drawn second lies over the
                // cover image; with no image the Box holds only the title section.
                Box(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    question.imageUrl?.let { imageUrl ->
                        EndRideSurveyCoverImage(imageUrl = imageUrl)
                    }
                    // Aligned TopCenter inside the full-width Box with no title text, so only the
                    // close action is wired here, to onCloseButtonClick.
                    BottomSheetTitleSection(
                        modifier = Modifier.padding(horizontal = 16.dp).align(Alignment.TopCenter),
                        title = null,
                        onCloseClick = onCloseButtonClick,
                    )
                }
                // This 24dp gap is added only when a cover image is present, so a question without
                // an image starts the title straight under the title section.
                if (question.imageUrl != null) {
                    Spacer(modifier = Modifier.size(24.dp))
                }
                // The title is capped at two lines and ellipsized, so long question text cannot
                // push the answer widget further down.
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = question.data.title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = LuupTheme.typography.title3Bold,
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                )
                // The 8dp spacer is inside the let block, so the gap disappears together with the
                // description when it is null; the description is capped at one line.
                question.data.description?.let { description ->
                    Spacer(modifier = Modifier.size(8.dp))
                    Text(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        text = description,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LuupTheme.typography.subheadlineRegular,
                        color = LuupTheme.colorToken.onBackgroundSecondary,
                    )
                }
                Spacer(modifier = Modifier.size(16.dp))
                // The when has no else branch: a type that is neither rating nor choice renders no
                // answer widget, so nothing on this screen calls onAnswerSelect for it.
                when {
                    // Rating is tested before choice, so a type for which both checks held would
                    // render only the rating widget.
                    question.data.type.isRating() -> {
                        EndRideSurveyRating(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            question = question,
                            onRatingButtonClick = onAnswerSelect,
                        )
                    }

                    question.data.type.isChoice() -> {
                        EndRideSurveyChoice(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            question = question,
                            onChoiceButtonClick = onAnswerSelect,
                        )
                    }
                }
            }
        }
        // The footer uses a fixed 66dp height with 20dp side padding, unlike the 16dp of the body.
        // The label is centered at the start edge and the button at the end edge, both vertically
        // centered.
        Box(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).height(66.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                modifier = Modifier.align(Alignment.CenterStart),
                text = question.data.pageNumberLabel,
                style = LuupTheme.typography.calloutBold,
                color = LuupTheme.colorToken.onBackgroundPrimary
            )
            // The button's enabled flag is read from question.hasAnySelection on each
            // recomposition, so onNextActionClick can only be called through this button while
            // some answer is selected.
            ThrottledLuupButton(
                modifier = Modifier.align(Alignment.CenterEnd).height(50.dp),
                enabled = question.hasAnySelection,
                onClick = onNextActionClick,
                buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
                colors = LuupButtonDefaults.buttonColorsPrimary()
            ) {
                Text(text = question.data.nextButtonLabel, style = LuupTheme.typography.bodyBold)
            }
        }
        Spacer(modifier = Modifier.size(24.dp))
    }
}

/**
 * NPS preview: (0..10) makes eleven answers with ids and labels 0 through 10, and
 * updateSelectedFlags(6) is applied before rendering. The ja locale affects only locale-dependent
 * resources, since the strings here are fixed.
 */
@Preview(locale = "ja")
@Composable
fun EndRideSurveyContentNpsPreview() {
    LuupTheme {
        val mockQuestion =
            MutableEndRideSurveyQuestion(
                data =
                    SurveyQuestion(
                        questionId = SurveyQuestionId(123),
                        type = SurveyType.RATING_NPS,
                        title = "This is the question title",
                        description = "This is the question description",
                        answers = (0..10).map { i -> SurveyAnswer(answerId = SurveyAnswerId(i), label = i.toString()) },
                        pageNumberLabel = "1/2",
                        nextButtonLabel = "Next",
                    ),
                imageUrl = null,
            ).apply { updateSelectedFlags(6) }

        EndRideSurveyContent(
            question = mockQuestion,
            onCloseButtonClick = {},
            onAnswerSelect = {},
            onNextActionClick = {},
        )
    }
}

/**
 * Five-point preview: the range 0..5 is inclusive, so it builds six answers with ids 0 through 5,
 * not five, and updateSelectedFlags(1) is applied.
 */
@Preview(locale = "ja")
@Composable
fun EndRideSurveyContentFivePointPreview() {
    LuupTheme {
        val mockQuestion =
            MutableEndRideSurveyQuestion(
                data =
                    SurveyQuestion(
                        questionId = SurveyQuestionId(123),
                        type = SurveyType.RATING_FIVE_POINT,
                        title = "This is the question title",
                        description = "This is the question description",
                        answers = (0..5).map { i -> SurveyAnswer(answerId = SurveyAnswerId(i), label = i.toString()) },
                        pageNumberLabel = "1/2",
                        nextButtonLabel = "Next",
                    ),
                imageUrl = null,
            ).apply { updateSelectedFlags(1) }

        EndRideSurveyContent(
            question = mockQuestion,
            onCloseButtonClick = {},
            onAnswerSelect = {},
            onNextActionClick = {},
        )
    }
}

/**
 * Good/bad preview: 0..1 builds two answers, ids 0 and 1 with labels "0" and "1", and
 * updateSelectedFlags(1) is applied.
 */
@Preview(locale = "ja")
@Composable
fun EndRideSurveyContentGoodBadPreview() {
    LuupTheme {
        val mockQuestion =
            MutableEndRideSurveyQuestion(
                data =
                    SurveyQuestion(
                        questionId = SurveyQuestionId(123),
                        type = SurveyType.RATING_GOOD_BAD,
                        title = "This is the question title",
                        description = "This is the question description",
                        answers = (0..1).map { i -> SurveyAnswer(answerId = SurveyAnswerId(i), label = i.toString()) },
                        pageNumberLabel = "1/2",
                        nextButtonLabel = "Next",
                    ),
                imageUrl = null,
            ).apply { updateSelectedFlags(1) }

        EndRideSurveyContent(
            question = mockQuestion,
            onCloseButtonClick = {},
            onAnswerSelect = {},
            onNextActionClick = {},
        )
    }
}

/**
 * Choice preview: 0..4 builds five answers labelled "Choice 0" to "Choice 4", taking the isChoice
 * branch. Every preview passes imageUrl = null, so the cover-image path and its 24dp spacer are
 * not shown in any preview.
 */
@Preview(locale = "ja")
@Composable
fun EndRideSurveyContentChoicePreview() {
    LuupTheme {
        val mockQuestion =
            MutableEndRideSurveyQuestion(
                data =
                    SurveyQuestion(
                        questionId = SurveyQuestionId(123),
                        type = SurveyType.CHOICE_SINGLE,
                        title = "This is the question title",
                        description = "This is the question description",
                        answers = (0..4).map { i -> SurveyAnswer(answerId = SurveyAnswerId(i), label = "Choice $i") },
                        pageNumberLabel = "1/2",
                        nextButtonLabel = "Next",
                    ),
                imageUrl = null,
            ).apply { updateSelectedFlags(3) }

        EndRideSurveyContent(
            question = mockQuestion,
            onCloseButtonClick = {},
            onAnswerSelect = {},
            onNextActionClick = {},
        )
    }
}
