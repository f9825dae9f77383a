/*
 * Registers LocalAllowedContentPreview as a browsable entry for the Showkase component browser.
 */
package sc.luup.luup_android.ui.permission.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Showkase identifies the entry by its key; the group and name decide where it is listed in the
 * browser.
 */
public val LocalAllowedContentPreviewDefaultGroupLocalAllowedContentPreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.permission.compose_LocalAllowedContentPreview_null_DefaultGroup_LocalAllowedContentPreview_0_null",
        group = "Default Group",
        componentName = "LocalAllowedContentPreview",
        componentKDoc = "",
        component = @Composable { LocalAllowedContentPreview() },
        isDefaultStyle = false,
    )
