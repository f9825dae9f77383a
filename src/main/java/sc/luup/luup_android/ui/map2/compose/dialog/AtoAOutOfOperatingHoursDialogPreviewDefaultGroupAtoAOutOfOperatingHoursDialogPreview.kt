/*
 * Registers the AtoA out-of-operating-hours dialog preview with the Showkase component browser.
 * One private ShowkaseBrowserComponent wraps the preview composable under "Default Group", and a
 * public getter hands out that same instance.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * This is built once, when the file's top-level properties initialize. Building it does no
 * drawing, because the composable lambda runs only when the browser composes this entry.
 */
private val AtoAOutOfOperatingHoursDialogPreviewDefaultGroupAtoAOutOfOperatingHoursDialogPreview = ShowkaseBrowserComponent(
                        "sc.luup.luup_android.ui.map2.compose.dialog_AtoAOutOfOperatingHoursDialogPreview_null_DefaultGroup_AtoAOutOfOperatingHoursDialogPreview_0_null",
                        "Default Group",
                        "AtoAOutOfOperatingHoursDialogPreview",
                        "",
                        @Composable {
                            AtoAOutOfOperatingHoursDialogPreview()
                        },
                        isDefaultStyle = false,
                    )

/**
 * Every call returns the stored instance rather than building a new component.
 */
public fun getAtoAOutOfOperatingHoursDialogPreviewDefaultGroupAtoAOutOfOperatingHoursDialogPreview(): ShowkaseBrowserComponent =
    AtoAOutOfOperatingHoursDialogPreviewDefaultGroupAtoAOutOfOperatingHoursDialogPreview
