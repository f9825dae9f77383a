/*
 * Registers the RideSupportMenuContentPreview composable as an entry in the Showkase component
 * browser, under "Default Group", with an empty KDoc and isDefaultStyle set to false.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val RideSupportMenuContentPreviewDefaultGroupRideSupportMenuContentPreview: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    componentKey = "sc.luup.luup_android.ui.map2.compose_RideSupportMenuContentPreview_null_DefaultGroup_RideSupportMenuContentPreview_0_null",
    group = "Default Group",
    componentName = "RideSupportMenuContentPreview",
    componentKDoc = "",
    component = @Composable { RideSupportMenuContentPreview() },
    isDefaultStyle = false
)
