/*
 * Read-only state for the QR camera screen; @Stable tells Compose that reads will observe changes.
 */
package sc.luup.luup_android.ui.qr_reader.compose

import androidx.compose.runtime.Stable

@Stable
interface QrReaderCameraUiState {
    val isQrSelected: Boolean

    val isFlashLightOn: Boolean?

    val displayCutoutPaddingValue: Float

    val isLoading: Boolean

    val serialNumber: String

    val isTabSwitchEnabled: Boolean
}
