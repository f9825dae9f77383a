/*
 * Shows a 116dp bar on the overlay color with two large throttled buttons of equal width: retake
 * on the left and a caller-labelled next action on the right. It holds no state and only forwards
 * each click to the matching caller lambda.
 */
package sc.luup.luup_android.ui.camera.compose.content.wigets

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.component.button.ThrottledLuupButton
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
fun CaptureButtonContent(
    @StringRes nextActionText: Int,
    onRetakeButtonClick: () -> Unit,
    onNextActionClick: () -> Unit,
) {
    // The Row aligns children to the top, but each button overrides this with CenterVertically, so
    // the buttons sit in the middle of the fixed 116dp height.
    Row(modifier = Modifier
        .fillMaxWidth()
        .height(116.dp)
        .background(color = LuupTheme.colorToken.overlayOverlay),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // There are three 16dp spacers: one on the left, one between the buttons and one on the
        // right. The buttons' weight(1f) splits the rest of the width evenly, so a 360dp-wide row
        // gives each button (360 - 48) / 2 = 156dp.
        Spacer(modifier = Modifier.size(16.dp))
        ThrottledLuupButton(
            onClick = onRetakeButtonClick,
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
            colors = LuupButtonDefaults.buttonColorsPrimary(),
        ) {
            // The retake label is fixed, while the right button's label comes from nextActionText;
            // the two buttons also use different color sets.
            Text(text = stringResource(R.string.button_retake))
        }
        Spacer(modifier = Modifier.size(16.dp))
        ThrottledLuupButton(
            onClick = onNextActionClick,
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
            colors = LuupButtonDefaults.buttonColorsPrimaryInverse(),
        ) {
            Text(text = stringResource(nextActionText))
        }
        Spacer(modifier = Modifier.size(16.dp))
    }
}

/**
 * The preview renders with a Japanese locale and no-op click handlers.
 */
@Composable
@Preview(locale = "ja")
private fun CaptureButtonContentPreview() {
    LuupTheme {
        CaptureButtonContent(nextActionText = R.string.button_next, onNextActionClick = {}, onRetakeButtonClick = {})
    }
}
