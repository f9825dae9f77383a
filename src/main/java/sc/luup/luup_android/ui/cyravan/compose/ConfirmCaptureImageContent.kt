/*
 * Shows a confirmation screen for a captured document image: a preview of the bitmap held in
 * CyraVanUiState, two checklist cards the user must tick, and a bottom row with a retake text link
 * and a submit button. ConfirmCaptureImageContent owns the two tick flags as local remembered
 * state. Each card toggles its own flag, and the submit button is enabled only while both flags
 * are true. The retake link clears both flags before calling the caller's callback.
 * ConfirmCaptureImageCheckbox holds no state: it draws one card from resource ids and a checked
 * flag and reports taps through onClick.
 */
package sc.luup.luup_android.ui.cyravan.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.LuupCard
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButton
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * 添付画像確認画面.
 */
@Composable
fun ConfirmCaptureImageContent(
    modifier: Modifier = Modifier,
    cyraVanUiState: CyraVanUiState,
    onRetakeButtonClick: () -> Unit,
    onSubmitButtonClick: () -> Unit,
) {
    // SpaceBetween together with weight(1f) on the middle column keeps the image box at the top
    // and the button row at the bottom. The middle column takes whatever height is left between
    // them.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both flags start false, so the submit button is disabled on entry. They live in
        // remember, so they survive recomposition but are back to false whenever this content
        // leaves and re-enters composition.
        val isEnableCapture1 = remember { mutableStateOf(false) }
        val isEnableCapture2 = remember { mutableStateOf(false) }
        // The preview area has a fixed height of 268dp whether or not an image exists. If
        // documentImage is null, the let block is skipped and only the grey background shows.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(268.dp)
                .background(LuupTheme.colorToken.backgroundSecondary),
            contentAlignment = Alignment.TopStart,
        ) {
            // align(Center) overrides the box's TopStart alignment for this child. With 52dp side
            // padding, the bitmap is drawn inside a centred area 104dp narrower than the screen.
            cyraVanUiState.documentImage?.asImageBitmap()?.let { image ->
                Image(
                    modifier = Modifier
                        .padding(
                            top = 44.dp,
                            start = 52.dp,
                            end = 52.dp,
                            bottom = 32.dp,
                        )
                        .align(Alignment.Center),
                    bitmap = image,
                    contentDescription = null,
                )
            }
        }
        // weight(1f) bounds this column to the remaining height, and verticalScroll lets the texts
        // and cards scroll inside it on small screens instead of pushing the button row off
        // screen. Center only has an effect when the content is shorter than that height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                modifier = Modifier.padding(top = 30.dp),
                text = stringResource(R.string.confirm_capture_image_non_resubmit_message),
                style = LuupTheme.typography.footnoteBold,
                color = LuupTheme.colorToken.onBackgroundSecondary,
                textAlign = TextAlign.Center,
            )
            Text(
                text = stringResource(R.string.confirm_capture_image_check_label),
                style = LuupTheme.typography.title2Bold,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                textAlign = TextAlign.Center,
            )
            // This card is bound to the first flag. Its onClick negates the flag, so a second tap
            // removes the tick again.
            ConfirmCaptureImageCheckbox(
                modifier = Modifier.padding(
                    top = 16.dp,
                    start = 12.dp,
                    end = 12.dp,
                ),
                title = R.string.confirm_capture_image_clear_visibility,
                description = R.string.confirm_capture_image_check_difficulties,
                image = R.drawable.img_confirm_capture_image_ng1,
                checked = isEnableCapture1.value,
                onClick = { isEnableCapture1.value = !isEnableCapture1.value },
            )
            // This card is bound to the second flag. Both cards must be ticked before submission,
            // in either order.
            ConfirmCaptureImageCheckbox(
                modifier = Modifier.padding(
                    top = 4.dp,
                    start = 12.dp,
                    end = 12.dp,
                ),
                title = R.string.confirm_capture_image_direct_capture,
                description = R.string.confirm_capture_image_invalid_capture,
                image = R.drawable.img_confirm_capture_image_ng2,
                checked = isEnableCapture2.value,
                onClick = { isEnableCapture2.value = !isEnableCapture2.value },
            )
            // Adds a 30dp gap below the last card inside the scrolling area, so the last card does
            // not sit against the button row when scrolled to the end.
            Spacer(Modifier.size(30.dp))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 20.dp,
                    vertical = 11.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The click lambda is rebuilt only when the onRetakeButtonClick instance changes. The
            // flag holders are the same remembered objects on every recomposition, so the captured
            // references stay valid.
            Text(
                modifier = Modifier.clickable(
                    onClick = remember(onRetakeButtonClick) {
                        {
                            // Both ticks are cleared before the callback runs, so the user has to
                            // confirm again for the next image.
                            isEnableCapture1.value = false
                            isEnableCapture2.value = false
                            onRetakeButtonClick()
                        }
                    },
                ),
                text = stringResource(R.string.confirm_capture_image_resubmit),
                style = LuupTheme.typography.bodyBold,
                color = LuupTheme.colorToken.themeTheme,
            )
            // The button becomes enabled only while both flags are true; for example, ticking just
            // the first card leaves it disabled. The submit callback is passed through as is, and
            // the flags are not reset on submit.
            LuupButton(
                onClick = onSubmitButtonClick,
                enabled = isEnableCapture1.value && isEnableCapture2.value,
                buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
                colors = LuupButtonDefaults.buttonColorsPrimary(),
                content = {
                    Text(
                        text = "提出する",
                    )
                },
            )
        }
    }
}

/**
 * Draws one checklist card: a headline with a tick icon, then a tinted strip with an example image
 * and a description. The checked state and its change are both supplied by the caller.
 */
@Composable
private fun ConfirmCaptureImageCheckbox(
    modifier: Modifier = Modifier,
    @StringRes title: Int,
    @StringRes description: Int,
    @DrawableRes image: Int,
    checked: Boolean,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(18.dp)
    LuupCard(
        modifier = modifier.fillMaxWidth(),
        shape = shape,
        border = BorderStroke(
            0.5.dp,
            LuupTheme.colorToken.outlinePrimary,
        ),
    ) {
        // clickable sits on the whole column, so a tap anywhere on the card, including the example
        // image strip, calls onClick.
        Column(
            modifier = Modifier.clickable(
                onClick = onClick,
            ),
            verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.End,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(
                    vertical = 16.dp,
                    horizontal = 16.dp,
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = stringResource(title),
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    style = LuupTheme.typography.headline,
                )
                // The tick is drawn by switching between two drawables on checked, rather than by
                // a checkbox widget. Its look therefore depends entirely on those resources.
                Image(
                    painter = painterResource(
                        id = if (checked) {
                            R.drawable.ic_shape_checkbox_enable
                        } else {
                            R.drawable.ic_shape_checkbox_disable
                        },
                    ),
                    contentDescription = "image description",
                    contentScale = ContentScale.None,
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth().background(
                    color = LuupTheme.colorToken.backgroundSecondary,
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
            ) {
                // ContentScale.None draws the example image at its intrinsic size without scaling.
                // The 16dp start padding matches the 16dp gap that spacedBy puts between the image
                // and the text.
                Image(
                    painter = painterResource(id = image),
                    contentDescription = "image description",
                    contentScale = ContentScale.None,
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 12.dp,
                        bottom = 12.dp,
                    ),
                )
                // The 16dp end padding keeps the description off the card's right edge. The start
                // padding of the image keeps the left side equal.
                Text(
                    text = stringResource(description),
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    style = LuupTheme.typography.subheadlineRegular,
                    modifier = Modifier.padding(
                        end = 16.dp,
                    ),
                )
            }
        }
    }
}

@Preview(locale = "ja")
@Composable
fun ConfirmCaptureImagePreview() {
    Surface {

    }
}
