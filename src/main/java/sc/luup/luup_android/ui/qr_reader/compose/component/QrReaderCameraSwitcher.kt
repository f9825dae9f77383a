/*
 * Draws a two-segment toggle that switches a QR reader between a QR mode and an ID mode. The
 * public composable keeps the current selection in remembered local state and lays out two
 * equal-width private buttons. Each button's click first calls the caller's callback, then updates
 * the local selection. The caller cannot set the selection from outside, and it starts over on QR
 * if the composable leaves composition.
 */
package sc.luup.luup_android.ui.qr_reader.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
fun QrReaderCameraSwitcher(
    modifier: Modifier = Modifier,
    onQrButtonClick: () -> Unit,
    onIdButtonClick: () -> Unit
) {
    // Starts as true, so the QR segment is highlighted on the first draw before any tap.
    var isQrSelected by remember { mutableStateOf(true) }

    // Clipping after the padding rounds only the outer corners of the pair, because both buttons
    // are drawn inside the clipped row.
    Row(
        modifier = modifier
            .padding(horizontal = 48.dp)
            .clip(RoundedCornerShape(8.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons use a weight of 0.5, so each takes half of the padded row width.
        QrReaderCameraSwitcherButton(
            modifier = Modifier.weight(0.5f),
            text = stringResource(R.string.unlock_qr),
            isSelected = isQrSelected,
            onClick = {
                onQrButtonClick()
                isQrSelected = true
            }
        )

        // Because this button gets the negated flag, exactly one segment is highlighted at any
        // time.
        QrReaderCameraSwitcherButton(
            modifier = Modifier.weight(0.5f),
            text = stringResource(R.string.unlock_id),
            isSelected = !isQrSelected,
            onClick = {
                onIdButtonClick()
                isQrSelected = false
            }
        )
    }
}

@Composable
private fun QrReaderCameraSwitcherButton(
    modifier: Modifier = Modifier,
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // Passing this source with a null indication makes taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The selected segment is green and the other is black, while the text stays white on both.
    val backgroundColor = when (isSelected) {
        true -> LuupTheme.colorToken.accentGreen
        false -> LuupTheme.colorToken.accentBlack
    }

    Box(
        modifier = modifier
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .fillMaxWidth()
            .height(40.dp)
            .background(backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = LuupTheme.colorToken.accentWhite,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * The preview uses the Japanese locale, so the ja string resources are shown.
 */
@Preview(locale = "ja")
@Composable
private fun QrReaderSwitcherPreview() {
    LuupTheme {
        QrReaderCameraSwitcher(
            onQrButtonClick = {},
            onIdButtonClick = {}
        )
    }
}
