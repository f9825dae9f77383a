/*
 * Registers the battery check dialog preview with the Showkase browser. A private component in
 * "Default Group" wraps the preview composable, and a public getter returns that one instance.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

private val BatteryCheckDialogPreviewDefaultGroupBatteryCheckDialogPreview = ShowkaseBrowserComponent(
                        "sc.luup.luup_android.ui.map2.compose.dialog_BatteryCheckDialogPreview_null_DefaultGroup_BatteryCheckDialogPreview_0_null",
                        "Default Group",
                        "BatteryCheckDialogPreview",
                        "",
                        @Composable {
                            // This call runs only when the browser composes the entry, not while
                            // the component is constructed.
                            BatteryCheckDialogPreview()
                        },
                        isDefaultStyle = false,
                    )

/**
 * Every call returns the same stored instance.
 */
public fun getBatteryCheckDialogPreviewDefaultGroupBatteryCheckDialogPreview(): ShowkaseBrowserComponent =
    BatteryCheckDialogPreviewDefaultGroupBatteryCheckDialogPreview
