/*
 * Draws the flash toggle as a tinted icon button. The nullable flag picks one of three icons, and
 * clicks go straight to the caller's handler.
 */
package sc.luup.luup_android.ui.qr_reader.compose.component

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
fun QrReaderCameraFlashButton(
    modifier: Modifier = Modifier,
    isFlashLightOn: Boolean? = null,
    onClick: () -> Unit,
) {
    // All three painters are loaded on every composition, so the choice below only swaps which one
    // is drawn.
    val flashIcon: Painter = painterResource(R.drawable.ic_flash)
    val flashOnIcon: Painter = painterResource(R.drawable.ic_flash_on)
    val flashOffIcon: Painter = painterResource(R.drawable.ic_flash_off)

    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Icon(
            painter = when (isFlashLightOn) {
                true -> flashOnIcon
                false -> flashOffIcon
                else -> flashIcon
            },
            contentDescription = null,
            modifier = Modifier.size(72.dp),
            tint = LuupTheme.colorToken.accentWhite,
        )
    }
}

@Preview(locale = "ja")
@Composable
private fun QrReaderCameraFlashButtonPreview() {
    LuupTheme {
        QrReaderCameraFlashButton(
            onClick = { },
        )
    }
}
