/*
 * Draws a confirmation dialog as ordinary content over part of a page instead of in a separate
 * window. The caller places it with EmbeddedDialogLayout.modifier. The content is a dimmed
 * full-size box with a centred card that holds the title, an optional description, one primary
 * button and a general button. Both the dimmed area and the general button call onClickDismiss.
 * The primary button calls onClickPrimaryButton, and its colours depend on whether the state is
 * Caution.
 */
package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialogButtonsLayout
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * Where an embedded dialog is drawn: the modifier of the area it covers.
 */
data class EmbeddedDialogLayout(
    val modifier: Modifier = Modifier,
)

/**
 * A two-button dialog drawn inside the page instead of in its own window. The area behind the card
 * is dimmed; a tap there or on the general button dismisses it. A Caution state shows the primary
 * button in red.
 */
@Composable
fun LuupEmbeddedDialog(
    state: LuupDialogUiState.TwoButtonLayout,
    layout: EmbeddedDialogLayout,
    onClickDismiss: () -> Unit,
    onClickPrimaryButton: () -> Unit,
) {
    /**
     * The caller's modifier comes first, then the box fills the space and is dimmed. The clickable
     * has no indication and its own remembered interaction source, so a tap on the scrim dismisses
     * without a ripple.
     */
    Box(
        modifier = layout.modifier
            .fillMaxSize()
            .background(LuupTheme.colorToken.overlayOverlay)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClickDismiss,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The 36.dp horizontal padding keeps the card away from the sides of the covered area.
        Surface(
            modifier = Modifier.padding(horizontal = 36.dp),
            shape = RoundedCornerShape(12.dp),
            color = LuupTheme.colorToken.backgroundPrimary,
        ) {
            Column {
                // There is no bottom padding here, because the buttons layout sits directly under
                // the text.
                Column(modifier = Modifier.padding(start = 20.dp, top = 24.dp, end = 20.dp)) {
                    Text(
                        text = state.title.value,
                        style = LuupTheme.typography.title3Bold,
                        color = LuupTheme.colorToken.onBackgroundPrimary,
                    )
                    state.description?.let {
                        Spacer(Modifier.size(12.dp))
                        Text(
                            text = it.value,
                            style = LuupTheme.typography.subheadlineRegular,
                            color = LuupTheme.colorToken.onBackgroundPrimary,
                        )
                    }
                }
                // Caution changes only the primary button's colours, not its text or callback.
                val isCaution = state is LuupDialogUiState.TwoButtonLayout.Caution
                LuupDialogButtonsLayout(
                    primaryButtonColor = if (isCaution) {
                        LuupButtonDefaults.buttonColorsSecondary()
                    } else {
                        LuupButtonDefaults.buttonColorsPrimary()
                    },
                    primaryButtonText = state.primaryButtonText.value,
                    primaryButtonTextColor = if (isCaution) {
                        LuupTheme.colorToken.accentRed
                    } else {
                        LuupTheme.colorToken.backgroundPrimary
                    },
                    onPrimaryButtonClick = onClickPrimaryButton,
                )
                // The general button sits below a divider and calls the same onClickDismiss as a
                // scrim tap.
                HorizontalDivider()
                Text(
                    text = state.generalButtonText.value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onClickDismiss)
                        .padding(vertical = 14.dp),
                    textAlign = TextAlign.Center,
                    style = LuupTheme.typography.bodyBold,
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                )
            }
        }
    }
}
