/*
 * Renders the send button as a rounded Material 3 button with fixed teal and white colors and a
 * centered localized label, and forwards clicks to the caller.
 */
package sc.luup.luup_android.ui.qr_reader.compose.component

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.colorFF00AFA8
import sc.luup.luup_android.core.designsystem.compose.theme.colorFFFFFFFF

@Composable
fun QrReaderCameraSendButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(10.dp)
    // These colors come from fixed color constants rather than the theme's color tokens that the
    // flash button uses.
    val colors = ButtonDefaults.buttonColors(
        containerColor = colorFF00AFA8,
        contentColor = colorFFFFFFFF
    )

    Button(
        onClick = onClick,
        modifier = modifier.size(width = 268.dp, height = 48.dp),
        shape = shape,
        colors = colors
    ) {
        Text(
            text = stringResource(R.string.qr_reader_camera_send_button),
            textAlign = TextAlign.Center,
        )
    }
}
