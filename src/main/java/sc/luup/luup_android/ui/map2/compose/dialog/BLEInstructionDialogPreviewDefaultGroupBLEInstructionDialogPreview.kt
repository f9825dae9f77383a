/*
 * Registers the BLE instruction dialog preview with the Showkase browser. A private component
 * under "Default Group" wraps the preview composable, and a public getter returns that single
 * instance.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The identifier string, group and display name set how the browser lists this entry. The lambda
 * defers composing the preview until the entry is opened.
 */
private val BLEInstructionDialogPreviewDefaultGroupBLEInstructionDialogPreview = ShowkaseBrowserComponent(
                        "sc.luup.luup_android.ui.map2.compose.dialog_BLEInstructionDialogPreview_null_DefaultGroup_BLEInstructionDialogPreview_0_null",
                        "Default Group",
                        "BLEInstructionDialogPreview",
                        "",
                        @Composable {
                            BLEInstructionDialogPreview()
                        },
                        isDefaultStyle = false,
                    )

/**
 * Every call returns the same instance.
 */
public fun getBLEInstructionDialogPreviewDefaultGroupBLEInstructionDialogPreview(): ShowkaseBrowserComponent =
    BLEInstructionDialogPreviewDefaultGroupBLEInstructionDialogPreview
