package sc.luup.luup_android.ui.port.compose

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Showkase browser entry listing QuaroNorMenuContentPreview under the default group, with
 * default styling off.
 */
public val QuaroNorMenuContentPreviewDefaultGroupQuaroNorMenuContentPreview:
    ShowkaseBrowserComponent = ShowkaseBrowserComponent(
 componentKey = "sc.luup.luup_android.ui.port.compose_QuaroNorMenuContentPreview_null_DefaultGroup_QuaroNorMenuContentPreview_0_null",
 group = "Default Group",
 componentName = "QuaroNorMenuContentPreview",
 componentKDoc = "",
 component = { QuaroNorMenuContentPreview() },
 isDefaultStyle = false
)
