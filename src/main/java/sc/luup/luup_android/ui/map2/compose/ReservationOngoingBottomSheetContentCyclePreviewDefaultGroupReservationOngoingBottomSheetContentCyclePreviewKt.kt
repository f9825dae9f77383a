/*
 * Registers the ReservationOngoingBottomSheetContentCyclePreview composable as a Showkase browser
 * entry, listed under Default Group by its own name and wrapped in a lambda so the preview is
 * drawn only when the browser invokes it.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val ReservationOngoingBottomSheetContentCyclePreviewDefaultGroupReservationOngoingBottomSheetContentCyclePreview:
    ShowkaseBrowserComponent = ShowkaseBrowserComponent(
        "sc.luup.luup_android.ui.map2.compose_ReservationOngoingBottomSheetContentCyclePreview_null_DefaultGroup_ReservationOngoingBottomSheetContentCyclePreview_0_null",
        "Default Group",
        "ReservationOngoingBottomSheetContentCyclePreview",
        "",
        @Composable { ReservationOngoingBottomSheetContentCyclePreview() },
        null,
        false)
