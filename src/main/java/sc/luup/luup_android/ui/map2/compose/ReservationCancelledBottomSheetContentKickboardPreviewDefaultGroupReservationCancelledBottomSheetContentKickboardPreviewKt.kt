/*
 * Registers the ReservationCancelledBottomSheetContentKickboardPreview composable as a Showkase
 * browser entry under Default Group, keyed by a string built from the package, preview name and
 * group, and wrapped in a lambda so it renders only when the browser invokes it.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val ReservationCancelledBottomSheetContentKickboardPreviewDefaultGroupReservationCancelledBottomSheetContentKickboardPreview:
    ShowkaseBrowserComponent = ShowkaseBrowserComponent(
        "sc.luup.luup_android.ui.map2.compose_ReservationCancelledBottomSheetContentKickboardPreview_null_DefaultGroup_ReservationCancelledBottomSheetContentKickboardPreview_0_null",
        "Default Group",
        "ReservationCancelledBottomSheetContentKickboardPreview",
        "",
        @Composable { ReservationCancelledBottomSheetContentKickboardPreview() },
        null,
        false)
