/*
 * Renders the QR-code scan button at full width and passes the Map2ScanQrCodeOnClick singleton as
 * its click handler.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal data object Map2ScanQrCodeContent : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ScanQrCodeButton(
            onClick = Map2ScanQrCodeOnClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
