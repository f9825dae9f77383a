/*
 * Registers the ReservationScanQrCodeButtonPreview composable as a Showkase browser entry under
 * Default Group, with its name as the label and a lambda that draws the preview only when the
 * browser invokes it.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val ReservationScanQrCodeButtonPreviewDefaultGroupReservationScanQrCodeButtonPreview:
    ShowkaseBrowserComponent = ShowkaseBrowserComponent(
        "sc.luup.luup_android.ui.map2.compose_ReservationScanQrCodeButtonPreview_null_DefaultGroup_ReservationScanQrCodeButtonPreview_0_null",
        "Default Group",
        "ReservationScanQrCodeButtonPreview",
        "",
        @Composable { ReservationScanQrCodeButtonPreview() },
        null,
        false)
