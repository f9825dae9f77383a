/*
 * Exposes the CheckRulesAdvanceContentPreview composable as one Showkase browser component, listed
 * under "Default Group".
 */
package sc.luup.luup_android.ui.rule_test.compose

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The key joins the package, preview and group names, and the empty string after the name is the
 * description.
 */
val CheckRulesAdvanceContentPreviewDefaultGroupCheckRulesAdvanceContentPreview: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    "sc.luup.luup_android.ui.rule_test.compose_CheckRulesAdvanceContentPreview_null_DefaultGroup_CheckRulesAdvanceContentPreview_0_null",
    "Default Group",
    "CheckRulesAdvanceContentPreview",
     "",
    { CheckRulesAdvanceContentPreview() },
    null,
    false
    )
