/*
 * Exposes ProhibitedAreaAlertBannerShortPreview to the Showkase browser as a top-level
 * ShowkaseBrowserComponent in "Default Group", using the same key layout as the sibling banner
 * previews and isDefaultStyle set to false.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val ProhibitedAreaAlertBannerShortPreviewDefaultGroupProhibitedAreaAlertBannerShortPreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.map2.compose_ProhibitedAreaAlertBannerShortPreview_null_DefaultGroup_ProhibitedAreaAlertBannerShortPreview_0_null",
        group = "Default Group",
        componentName = "ProhibitedAreaAlertBannerShortPreview",
        componentKDoc = "",
        component = @Composable { ProhibitedAreaAlertBannerShortPreview() },
        isDefaultStyle = false,
    )
