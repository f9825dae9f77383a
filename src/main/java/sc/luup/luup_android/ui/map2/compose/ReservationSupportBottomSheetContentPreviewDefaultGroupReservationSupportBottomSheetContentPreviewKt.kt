/*
 * Registers the reservation support bottom sheet content preview as one Showkase browser
 * component, so it can be viewed in the Showkase component browser.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val ReservationSupportBottomSheetContentPreviewDefaultGroupReservationSupportBottomSheetContentPreview: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    componentKey = "sc.luup.luup_android.ui.map2.compose_ReservationSupportBottomSheetContentPreview_null_DefaultGroup_ReservationSupportBottomSheetContentPreview_0_null",
    group = "Default Group",
    componentName = "ReservationSupportBottomSheetContentPreview",
    componentKDoc = "",
    component = @Composable { ReservationSupportBottomSheetContentPreview() },
    isDefaultStyle = false,
)
