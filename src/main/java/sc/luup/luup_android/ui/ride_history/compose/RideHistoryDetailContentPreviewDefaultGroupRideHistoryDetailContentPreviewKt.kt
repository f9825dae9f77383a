@file:JvmName("RideHistoryDetailContentPreviewDefaultGroupRideHistoryDetailContentPreviewKt")

package sc.luup.luup_android.ui.ride_history.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Showkase browser entry for [RideHistoryDetailContentPreview].
 */
val rideHistoryDetailContentPreviewDefaultGroupRideHistoryDetailContentPreview:
        ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    componentKey = "sc.luup.luup_android.ui.ride_history.compose_RideHistoryDetailContentPreview_null_DefaultGroup_RideHistoryDetailContentPreview_0_null",
    group = "Default Group",
    componentName = "RideHistoryDetailContentPreview",
    componentKDoc = "",
    component = @Composable { RideHistoryDetailContentPreview() },
    isDefaultStyle = false
)
