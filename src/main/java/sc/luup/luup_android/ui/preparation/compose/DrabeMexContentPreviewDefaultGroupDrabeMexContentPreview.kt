/*
 * Describes DrabeMexContentPreview as a Showkase browser entry in the Default Group, keyed by a
 * unique string, with a lambda that composes the preview.
 */
package sc.luup.luup_android.ui.preparation.compose

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val DrabeMexContentPreviewDefaultGroupDrabeMexContentPreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        "sc.luup.luup_android.ui.preparation.compose_DrabeMexContentPreview_null_DefaultGroup_DrabeMexContentPreview_0_null",
        "Default Group",
        "DrabeMexContentPreview",
        "",
        { DrabeMexContentPreview() },
        isDefaultStyle = false,
    )
