/*
 * Renders one survey question's answers as a wrapping row of rounded buttons and highlights each
 * answer whose bit is set in the question's selectedFlags. EndRideSurveyChoice walks the answers
 * in order and hands each labelled one, with its list index, to ChoiceButton. A click passes that
 * index back through onChoiceButtonClick, so the caller must update selectedFlags for the
 * highlight to change. The previews show a filled row and a single button in each state.
 */
package sc.luup.luup_android.ui.end_ride.compose.survey.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment

import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.survey.SurveyAnswer
import sc.luup.luup_android.core.entity.survey.SurveyAnswerId
import sc.luup.luup_android.core.entity.survey.SurveyQuestion
import sc.luup.luup_android.core.entity.survey.SurveyQuestionId
import sc.luup.luup_android.core.entity.survey.SurveyType
import sc.luup.luup_android.ui.end_ride.compose.survey.EndRideSurveyQuestion
import sc.luup.luup_android.util.BitFlagUtil

@Composable
fun EndRideSurveyChoice(
    modifier: Modifier = Modifier,
    question: EndRideSurveyQuestion,
    onChoiceButtonClick: (choiceIndex: Int) -> Unit,
) {
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        mainAxisAlignment = MainAxisAlignment.Start,
        mainAxisSpacing = 4.dp,
        crossAxisSpacing = 8.dp,
    ) {
        // The index is the position in the full answers list, so bit n of selectedFlags always
        // refers to answers[n], even when an earlier answer is hidden for having no label.
        question.data.answers.forEachIndexed { index, answer ->
            val label = answer.label
            if (label != null) {
                ChoiceButton(
                    index = index,
                    text = label,
                    isSelected = BitFlagUtil.isBitSet(question.selectedFlags, index),
                    onChoiceClick = onChoiceButtonClick,
                )
            }
        }
    }
    // There is no wrapping container, so this 24dp gap is placed by the caller's layout as a
    // sibling after the FlowRow. It only sits below the row if that parent stacks its children
    // vertically.
    Spacer(modifier = Modifier.size(24.dp))
}

@Composable
private fun ChoiceButton(
    index: Int,
    text: String,
    isSelected: Boolean,
    onChoiceClick: (index: Int) -> Unit,
) {
    // A selected button uses the primary fill with reversed text. Otherwise it uses the
    // demi-transparent container with primary text.
    val (container, containerText) = if (isSelected) {
        LuupTheme.colorToken.primaryPrimary to LuupTheme.colorToken.onBackgroundReverse
    } else {
        LuupTheme.colorToken.backgroundContainerDemiTransparent to LuupTheme.colorToken.onBackgroundPrimary
    }
    // The clip comes before background and clickable, so the fill and the click ripple both follow
    // the 30dp rounded shape.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(30.dp))
            .background(container)
            .clickable { onChoiceClick(index) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(
                horizontal = 18.dp,
                vertical = 8.dp
            ),
            color = containerText,
            style = LuupTheme.typography.subheadlineRegular
        )
    }
}

@Preview(locale = "ja")
@Composable
private fun EndRideSurveyChoicePreview() {
    // answerId takes counter before the post-increment, while the label reads it after. The first
    // answer therefore gets id 0 and a label ending in 1.
    var counter = 0
    LuupTheme {
        Surface {
            EndRideSurveyChoice(
                question = object : EndRideSurveyQuestion {
                    override val data: SurveyQuestion = SurveyQuestion(
                        questionId = SurveyQuestionId.empty(),
                        title = "人に勧めたいと思うポイントについて、すべて教えてください",
                        type = SurveyType.CHOICE_MULTI,
                        answers = List(10) {
                            SurveyAnswer(
                                answerId = SurveyAnswerId(counter++),
                                label = "ダミーラベル${counter}",
                                caption = "caption${counter}"
                            )
                        },
                        pageNumberLabel = "1/3",
                        nextButtonLabel = "つぎへ",
                    )
                    override val imageUrl: Nothing? = null
                    // 11 is binary 1011, so bits 0, 1 and 3 are set. If bit 0 maps to index 0, the
                    // first, second and fourth answers show as selected.
                    override val selectedFlags: Int = 11
                    override val hasAnySelection: Boolean = false
                },
                onChoiceButtonClick = {},
            )
        }
    }
}

@Preview(locale = "ja")
@Composable
private fun ChoiceButtonPreview() {
    LuupTheme {
        // Shows the unselected colour pair.
        ChoiceButton(
            index = 0,
            text = "hoge",
            isSelected = false,
            onChoiceClick = {}
        )
    }
}

@Preview(locale = "ja")
@Composable
private fun ChoiceButtonClickPreview() {
    LuupTheme {
        // Shows the selected colour pair for the same button.
        ChoiceButton(
            index = 0,
            text = "選択ボタン",
            isSelected = true,
            onChoiceClick = {}
        )
    }
}
