/*
 * Registers the ReservationOngoingBottomSheetContentKickboardPreview composable as a Showkase
 * browser entry under Default Group, keyed by a string built from the package, preview name and
 * group, and wrapped in a lambda so it renders only on demand.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val ReservationOngoingBottomSheetContentKickboardPreviewDefaultGroupReservationOngoingBottomSheetContentKickboardPreview:
    ShowkaseBrowserComponent = ShowkaseBrowserComponent(
        "sc.luup.luup_android.ui.map2.compose_ReservationOngoingBottomSheetContentKickboardPreview_null_DefaultGroup_ReservationOngoingBottomSheetContentKickboardPreview_0_null",
        "Default Group",
        "ReservationOngoingBottomSheetContentKickboardPreview",
        "",
        @Composable { ReservationOngoingBottomSheetContentKickboardPreview() },
        null,
        false)
