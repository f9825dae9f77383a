/*
 * Registers RideSupportRideAssistContentPreview, the Japanese-locale preview of the ride-assist
 * content, as an entry in the Showkase component browser under "Default Group", with an empty KDoc
 * and isDefaultStyle set to false.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val RideSupportRideAssistContentPreviewDefaultGroupRideSupportRideAssistContentPreview: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    componentKey = "sc.luup.luup_android.ui.map2.compose_RideSupportRideAssistContentPreview_null_DefaultGroup_RideSupportRideAssistContentPreview_0_null",
    group = "Default Group",
    componentName = "RideSupportRideAssistContentPreview",
    componentKDoc = "",
    component = @Composable { RideSupportRideAssistContentPreview() },
    isDefaultStyle = false
)
