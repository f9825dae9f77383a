/*
 * Showkase browser entry for ProhibitedAreaAlertBannerPushZonePreview under "Default Group"; the
 * browser renders it by invoking the wrapped composable, and its key packs package, preview name
 * and group together, with empty KDoc text.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val ProhibitedAreaAlertBannerPushZonePreviewDefaultGroupProhibitedAreaAlertBannerPushZonePreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.map2.compose_ProhibitedAreaAlertBannerPushZonePreview_null_DefaultGroup_ProhibitedAreaAlertBannerPushZonePreview_0_null",
        group = "Default Group",
        componentName = "ProhibitedAreaAlertBannerPushZonePreview",
        componentKDoc = "",
        component = @Composable { ProhibitedAreaAlertBannerPushZonePreview() },
        isDefaultStyle = false,
    )
