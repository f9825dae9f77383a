@file:JvmName("RideHistoryContentPreviewDefaultGroupRideHistoryContentPreviewKt")

package sc.luup.luup_android.ui.ride_history.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Showkase browser entry for [RideHistoryContentPreview].
 */
val rideHistoryContentPreviewDefaultGroupRideHistoryContentPreview:
        ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    componentKey = "sc.luup.luup_android.ui.ride_history.compose_RideHistoryContentPreview_null_DefaultGroup_RideHistoryContentPreview_0_null",
    group = "Default Group",
    componentName = "RideHistoryContentPreview",
    componentKDoc = "",
    component = @Composable { RideHistoryContentPreview() },
    isDefaultStyle = false
)
