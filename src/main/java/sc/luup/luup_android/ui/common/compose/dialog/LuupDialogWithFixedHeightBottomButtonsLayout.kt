/*
 * Lays out a window dialog with scrolling text and buttons below it. The text column gets only the
 * height left after the buttons, and scrolls inside that height. Which button areas appear depends
 * on the LuupDialogUiState subtypes that uiState implements: PrimaryButton, SecondaryButton and
 * GeneralButton.
 */
package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialogButtonsLayout
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * A dialog whose title and description scroll when they are long, while the buttons keep their
 * height at the bottom. The buttons shown are those that uiState has; dismissing counts as the
 * general button.
 */
@Composable
fun LuupDialogWithFixedHeightBottomButtonsLayout(
    uiState: LuupDialogUiState,
    onClickGeneralButton: () -> Unit,
    onClickPrimaryButton: () -> Unit = {},
    onClickSecondaryButton: () -> Unit = {},
) {
    // A back press or an outside tap runs the same callback as the general button.
    Dialog(onDismissRequest = onClickGeneralButton) {
        Surface(
            shape = RoundedCornerShape(12.dp),
            color = LuupTheme.colorToken.backgroundPrimary,
        ) {
            Column {
                // With weight(1f, fill = false), the text column shrinks to its content when short
                // and is capped at the remaining height when long. verticalScroll then scrolls it.
                // Padding comes after the scroll, so it scrolls along with the text.
                Column(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .verticalScroll(rememberScrollState())
                        .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 20.dp),
                ) {
                    Text(
                        text = uiState.title.value,
                        style = LuupTheme.typography.title3Bold,
                        color = LuupTheme.colorToken.onBackgroundPrimary,
                    )
                    // The spacer comes with the description, so a title-only dialog has no 12.dp
                    // gap under the title.
                    uiState.description?.let {
                        Spacer(Modifier.size(12.dp))
                        Text(
                            text = it.value,
                            style = LuupTheme.typography.subheadlineRegular,
                            color = LuupTheme.colorToken.onBackgroundPrimary,
                        )
                    }
                }
                (uiState as? LuupDialogUiState.PrimaryButton)?.let {
                    // Shown only when uiState is a PrimaryButton. The secondary text is null
                    // unless uiState is also a SecondaryButton.
                    LuupDialogButtonsLayout(
                        primaryButtonText = it.primaryButtonText.value,
                        onPrimaryButtonClick = onClickPrimaryButton,
                        secondaryButtonText = (uiState as? LuupDialogUiState.SecondaryButton)?.secondaryButtonText?.value,
                        onSecondaryButtonClick = onClickSecondaryButton,
                    )
                }
                (uiState as? LuupDialogUiState.GeneralButton)?.let {
                    // The checks are independent: a state that is both PrimaryButton and
                    // GeneralButton shows both areas, and a state that is neither shows no
                    // buttons.
                    HorizontalDivider()
                    Text(
                        text = it.generalButtonText.value,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = onClickGeneralButton)
                            .padding(vertical = 14.dp),
                        textAlign = TextAlign.Center,
                        style = LuupTheme.typography.bodyBold,
                        color = LuupTheme.colorToken.onBackgroundPrimary,
                    )
                }
            }
        }
    }
}
