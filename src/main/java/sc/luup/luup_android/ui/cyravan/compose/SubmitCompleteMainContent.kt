/*
 * Draws the screen shown after an age proof has been submitted: a centred title and a light red
 * message card in a scrolling column, with a full-width close button pinned to the bottom. Both
 * columns sit in one full-size Box, so the button is drawn over the scrolling content rather than
 * below it. The screen keeps no state of its own, apart from the remembered scroll position. The
 * only interaction is the close button, which hands its click straight to the caller's lambda.
 */
package sc.luup.luup_android.ui.cyravan.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButton
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
fun SubmitCompleteMainContent(
    modifier: Modifier = Modifier,
    onClickCloseButton: () -> Unit,
) {
    // The Box fills the whole area it is given, so the two children can align to its top centre
    // and its bottom centre.
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        // The 87 dp bottom padding leaves room at the end of the scroll, so the last text can move
        // up past the overlapping close button.
        Column(
            modifier =
                modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .align(Alignment.TopCenter)
                    .padding(bottom = 87.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The 130 dp top padding is the only thing that pushes the title down from the top
            // edge.
            Text(
                text =
                    stringResource(
                        R.string.age_proof_submit_complete_title_label,
                    ),
                modifier =
                    Modifier
                        .padding(top = 130.dp)
                        .fillMaxWidth(),
                color = LuupTheme.colorToken.onBackgroundPrimary,
                style = LuupTheme.typography.title1Bold,
                textAlign = TextAlign.Center,
            )
            // The 17 dp side padding insets the card from the screen edges. Its elevation is zero,
            // so the card shows as a flat rounded block of colour.
            Card(
                modifier =
                    Modifier.padding(
                        start = 17.dp,
                        top = 24.dp,
                        end = 17.dp,
                    ),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = LuupTheme.colorToken.accentLightRed,
                elevation = 0.dp,
            ) {
                Text(
                    text =
                        stringResource(
                            R.string.age_proof_submit_complete_message_label,
                        ),
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 10.dp,
                                top = 13.dp,
                                end = 10.dp,
                                bottom = 14.dp,
                            ),
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    style =
                        LuupTheme.typography.footnoteRegular.copy(
                            lineHeight = 2.em,
                        ),
                    textAlign = TextAlign.Center,
                )
            }
        }
        // This column comes after the scrolling one in the Box, so it is drawn on top. It is held
        // 16 dp above the bottom edge.
        Column(
            modifier =
                modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The button fills the column's width and passes its click unchanged to
            // onClickCloseButton.
            LuupButton(
                onClick =
                    onClickCloseButton,
                modifier = Modifier.fillMaxWidth(),
                buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
                colors = LuupButtonDefaults.buttonColorsSecondary(),
            ) {
                Text(
                    text =
                        stringResource(
                            id = R.string.age_proof_diet_close_button_label,
                        ),
                )
            }
        }
    }
}

/**
 * The Japanese locale makes the preview resolve the Japanese string resources.
 */
@Preview(locale = "ja")
@Composable
fun SubmitCompleteMainContentPreview() {
    Surface {
        // The trailing empty lambda is the close handler, so clicking in the preview does nothing.
        SubmitCompleteMainContent(Modifier) {}
    }
}
