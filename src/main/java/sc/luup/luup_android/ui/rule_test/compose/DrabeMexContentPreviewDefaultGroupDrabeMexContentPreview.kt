/*
 * Exposes the DrabeMexContentPreview composable as one Showkase browser component under "Default
 * Group", with an empty description.
 */
package sc.luup.luup_android.ui.rule_test.compose

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The key combines the package, preview and group names.
 */
val DrabeMexContentPreviewDefaultGroupDrabeMexContentPreview: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    "sc.luup.luup_android.ui.rule_test.compose_DrabeMexContentPreview_null_DefaultGroup_DrabeMexContentPreview_0_null",
    "Default Group",
    "DrabeMexContentPreview",
     "",
    { DrabeMexContentPreview() },
    null,
    false
    )
