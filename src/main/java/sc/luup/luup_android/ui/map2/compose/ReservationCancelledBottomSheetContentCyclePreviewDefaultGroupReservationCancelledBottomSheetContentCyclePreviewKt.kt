/*
 * Registers the ReservationCancelledBottomSheetContentCyclePreview composable as a Showkase
 * browser entry, listed under Default Group by its own name and wrapped in a lambda so the preview
 * is drawn only when the browser invokes it.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val ReservationCancelledBottomSheetContentCyclePreviewDefaultGroupReservationCancelledBottomSheetContentCyclePreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        "sc.luup.luup_android.ui.map2.compose_ReservationCancelledBottomSheetContentCyclePreview_null_DefaultGroup_ReservationCancelledBottomSheetContentCyclePreview_0_null",
        "Default Group",
        "ReservationCancelledBottomSheetContentCyclePreview",
        "",
        @Composable { ReservationCancelledBottomSheetContentCyclePreview() },
        null,
        false)
