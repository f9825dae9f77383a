/*
 * Registers OutOfOperatingHoursDialogPreview as a Showkase browser component in "Default Group",
 * kept in one private value and reached only through the getter below.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

private val OutOfOperatingHoursDialogPreviewDefaultGroupOutOfOperatingHoursDialogPreview =
    ShowkaseBrowserComponent(
        "sc.luup.luup_android.ui.map2.compose.dialog_OutOfOperatingHoursDialogPreview_null_DefaultGroup_OutOfOperatingHoursDialogPreview_0_null",
        "Default Group",
        "OutOfOperatingHoursDialogPreview",
        "",
        {
            OutOfOperatingHoursDialogPreview()
        }
    )

/**
 * Returns the same instance on every call, so callers share one component.
 */
fun getOutOfOperatingHoursDialogPreviewDefaultGroupOutOfOperatingHoursDialogPreview(): ShowkaseBrowserComponent {
    return OutOfOperatingHoursDialogPreviewDefaultGroupOutOfOperatingHoursDialogPreview
}
