/*
 * Registers ParkOutsidePortDialogPreview as a Showkase browser component in "Default Group", kept
 * in one private value and exposed only through the getter below.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

private val ParkOutsidePortDialogPreviewDefaultGroupParkOutsidePortDialogPreview =
    ShowkaseBrowserComponent(
        "sc.luup.luup_android.ui.map2.compose.dialog_ParkOutsidePortDialogPreview_null_DefaultGroup_ParkOutsidePortDialogPreview_0_null",
        "Default Group",
        "ParkOutsidePortDialogPreview",
        "",
        {
            ParkOutsidePortDialogPreview()
        }
    )

/**
 * Returns the same instance on every call rather than building a new one.
 */
fun getParkOutsidePortDialogPreviewDefaultGroupParkOutsidePortDialogPreview(): ShowkaseBrowserComponent {
    return ParkOutsidePortDialogPreviewDefaultGroupParkOutsidePortDialogPreview
}
