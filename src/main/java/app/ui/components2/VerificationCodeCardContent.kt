/*
 * Draws one cell of a verification code entry: the cell's digit, centred, and a blinking bar
 * cursor when the cell is the current one and still empty. The blink follows a frame counter that
 * is owned by the caller and passed in as shared state.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.typography.DefaultTokens
import app.typography.OpacityTokens

@Composable
private fun VerificationCodeCardContent(
    digitIndex: Int,
    digit: String,
    isCurrentDigit: Boolean,
    cursorFrame: MutableState<Int>
) {
    // All colours come from the token set current in this composition, so the cell restyles
    // whenever the provided tokens change.
    val tokens = DefaultTokens.tokensProvider.current
    Box(Modifier.fillMaxSize()) {
        // The digit and the cursor are both centred in the same Box, so the cursor takes the spot
        // where a digit would sit and only ever appears over an empty digit.
        Text(
            text = digit,
            modifier = Modifier.align(Alignment.Center),
            color = tokens.onBackgroundSecondary,
            textAlign = TextAlign.Center,
            style = OpacityTokens.tokenProvider.current.title1Bold
        )
        // Blinking cursor shown in the empty, focused cell
        if (isCurrentDigit && digit.isEmpty() && cursorFrame.value % 3 > 0) {
            // The frame counter modulo three hides the cursor on one frame out of three: 3, 4 and
            // 5 give 0, 1 and 2, so it is hidden at 3 and shown at 4 and 5. The first cell uses
            // the primary colour and every other cell uses the light green accent.
            Text(
                text = "|",
                modifier = Modifier.padding(bottom = 4.dp).align(Alignment.Center),
                color = if (digitIndex == 0) tokens.primaryPrimary else tokens.accentLightGreen,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 26.sp,
                    fontWeight = N1.z_2.n,
                    letterSpacing = 0.sp,
                    lineHeight = 34.sp
                )
            )
        }
    }
}
