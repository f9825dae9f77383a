/*
 * Registers RetryReservationAndScanQrCodeButtonsPreview with the Showkase browser as a Default
 * Group component, so the browser can list it by componentName and draw it by invoking the preview
 * composable.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val RetryReservationAndScanQrCodeButtonsPreviewDefaultGroupRetryReservationAndScanQrCodeButtonsPreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.map2.compose_RetryReservationAndScanQrCodeButtonsPreview_null_DefaultGroup_RetryReservationAndScanQrCodeButtonsPreview_0_null",
        group = "Default Group",
        componentName = "RetryReservationAndScanQrCodeButtonsPreview",
        componentKDoc = "",
        component = @Composable { RetryReservationAndScanQrCodeButtonsPreview() },
        isDefaultStyle = false,
    )
