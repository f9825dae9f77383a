@file:JvmName("RideHistoryDetailContentIndicatorPreviewDefaultGroupRideHistoryDetailContentIndicatorPreviewKt")

package sc.luup.luup_android.ui.ride_history.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Showkase browser entry for [RideHistoryDetailContentIndicatorPreview].
 */
val rideHistoryDetailContentIndicatorPreviewDefaultGroupRideHistoryDetailContentIndicatorPreview:
        ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    componentKey = "sc.luup.luup_android.ui.ride_history.compose_RideHistoryDetailContentIndicatorPreview_null_DefaultGroup_RideHistoryDetailContentIndicatorPreview_0_null",
    group = "Default Group",
    componentName = "RideHistoryDetailContentIndicatorPreview",
    componentKDoc = "",
    component = @Composable { RideHistoryDetailContentIndicatorPreview() },
    isDefaultStyle = false
)
