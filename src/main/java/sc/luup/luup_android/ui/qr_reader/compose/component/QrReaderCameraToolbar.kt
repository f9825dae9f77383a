/*
 * Draws the top bar for the QR reader camera screen: a centered bold white title and a close
 * button in the actions slot, over a transparent background. The caller passes a top inset and a
 * close callback, and the callback goes unchanged to the icon button. The title and close button
 * are separate composables that the bar places in its slots.
 */
package sc.luup.luup_android.ui.qr_reader.compose.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupCenterAlignedTopAppBar
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupTopAppBarDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
fun QrReaderCameraToolbar(
    modifier: Modifier = Modifier,
    displayCutoutPaddingValue: Float,
    onCloseButtonClick: () -> Unit
) {
    // The padding is added after the caller's modifier, and the Float is read as dp, not pixels;
    // for example, 24f gives 24.dp of top space.
    LuupCenterAlignedTopAppBar(
        title = { QrReaderCameraTitle() },
        modifier = modifier.padding(top = displayCutoutPaddingValue.dp),
        actions = { QrReaderCameraCloseButton(onClick = onCloseButtonClick) },
        colors = LuupTopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = Color.Transparent
        )
    )
}

/**
 * The title is public, so other screens can reuse it without the rest of the bar.
 */
@Composable
fun QrReaderCameraTitle(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(R.string.unlock_title),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        color = LuupTheme.colorToken.accentWhite,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun QrReaderCameraCloseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    IconButton(
        modifier = modifier,
        onClick = onClick
    ) {
        QrReaderCameraCloseIcon()
    }
}

@Preview(locale = "ja")
@Composable
private fun QrReaderCameraToolbarPreview() {
    LuupTheme {
        // The trailing empty lambda fills onCloseButtonClick, the last parameter, so the preview
        // button does nothing.
        QrReaderCameraToolbar(
            displayCutoutPaddingValue = 0f
        ) {}
    }
}

@Composable
private fun QrReaderCameraCloseIcon() {
    // White over the camera image; decorative, the button carries the action.
    Icon(
        painter = painterResource(R.drawable.ic_global_close),
        contentDescription = null,
        tint = LuupTheme.colorToken.accentWhite,
    )
}
