/*
 * Exposes the PassedDrabeMexContentPreview composable as one Showkase browser component in
 * "Default Group", with no description text.
 */
package sc.luup.luup_android.ui.rule_test.compose

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The key combines the package, preview and group names.
 */
val PassedDrabeMexContentPreviewDefaultGroupPassedDrabeMexContentPreview: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    "sc.luup.luup_android.ui.rule_test.compose_PassedDrabeMexContentPreview_null_DefaultGroup_PassedDrabeMexContentPreview_0_null",
    "Default Group",
    "PassedDrabeMexContentPreview",
     "",
    { PassedDrabeMexContentPreview() },
    null,
    false
    )
