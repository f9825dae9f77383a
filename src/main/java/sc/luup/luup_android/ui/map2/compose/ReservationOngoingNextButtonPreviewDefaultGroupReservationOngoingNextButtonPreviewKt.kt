/*
 * Registers the ReservationOngoingNextButtonPreview composable as a Showkase browser entry under
 * Default Group, with its name as the label and a lambda that draws the preview only when the
 * browser invokes it.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val ReservationOngoingNextButtonPreviewDefaultGroupReservationOngoingNextButtonPreview:
    ShowkaseBrowserComponent = ShowkaseBrowserComponent(
        "sc.luup.luup_android.ui.map2.compose_ReservationOngoingNextButtonPreview_null_DefaultGroup_ReservationOngoingNextButtonPreview_0_null",
        "Default Group",
        "ReservationOngoingNextButtonPreview",
        "",
        @Composable { ReservationOngoingNextButtonPreview() },
        null,
        false)
