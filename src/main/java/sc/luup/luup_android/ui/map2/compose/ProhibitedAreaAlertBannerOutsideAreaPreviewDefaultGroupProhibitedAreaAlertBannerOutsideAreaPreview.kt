/*
 * Registers ProhibitedAreaAlertBannerOutsideAreaPreview with the Showkase browser as one entry in
 * "Default Group", keyed by a string joining package, function and group names; the component
 * lambda just calls that preview with no arguments.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val ProhibitedAreaAlertBannerOutsideAreaPreviewDefaultGroupProhibitedAreaAlertBannerOutsideAreaPreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.map2.compose_ProhibitedAreaAlertBannerOutsideAreaPreview_null_DefaultGroup_ProhibitedAreaAlertBannerOutsideAreaPreview_0_null",
        group = "Default Group",
        componentName = "ProhibitedAreaAlertBannerOutsideAreaPreview",
        componentKDoc = "",
        component = @Composable { ProhibitedAreaAlertBannerOutsideAreaPreview() },
        isDefaultStyle = false,
    )
