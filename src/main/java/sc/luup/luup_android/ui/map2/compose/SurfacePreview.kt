/*
 * Previews the retry-reservation and scan-QR-code button pair inside a Material 3 Surface, with
 * both click handlers left empty so taps do nothing.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
@Suppress("FunctionName", "TestFunctionName")
fun SurfacePreview() {
    Surface {
        RetryReservationAndScanQrCodeButtons(
            onRetryReservationButtonClick = {},
            onScanQrCodeButtonClick = {},
        )
    }
}
