/*
 * Exposes the StartDrabeMexContentPreview composable as one Showkase browser component in "Default
 * Group", with no description text.
 */
package sc.luup.luup_android.ui.rule_test.compose

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The key combines the package, preview and group names.
 */
val StartDrabeMexContentPreviewDefaultGroupStartDrabeMexContentPreview: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    "sc.luup.luup_android.ui.rule_test.compose_StartDrabeMexContentPreview_null_DefaultGroup_StartDrabeMexContentPreview_0_null",
    "Default Group",
    "StartDrabeMexContentPreview",
     "",
    { StartDrabeMexContentPreview() },
    null,
    false
    )
