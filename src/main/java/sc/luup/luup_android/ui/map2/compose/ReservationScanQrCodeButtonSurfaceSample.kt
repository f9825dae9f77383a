/*
 * Wraps the scan-QR-code button sample in a Material 3 Surface, which supplies background and
 * content color.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object ReservationScanQrCodeButtonSurfaceSample {
    @Composable
    operator fun invoke() {
        Surface { ReservationScanQrCodeButtonSample() }
    }
}
