/*
 * Registers PrepareDialogPreview as an entry in the Showkase component browser under the default
 * group, so the dialog preview can be opened from that catalog.
 */
package sc.luup.luup_android.ui.qr_reader.compose.dialog

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The component lambda only calls PrepareDialogPreview, so the entry shows whatever that preview
 * draws.
 */
val PrepareDialogPreviewDefaultGroupPrepareDialogPreview: ShowkaseBrowserComponent =
        ShowkaseBrowserComponent(
                componentKey = "sc.luup.luup_android.ui.qr_reader.compose.dialog_PrepareDialogPreview_null_DefaultGroup_PrepareDialogPreview_0_null",
                group = "Default Group",
                componentName = "PrepareDialogPreview",
                componentKDoc = "",
                component = {
                    PrepareDialogPreview()
                },
                isDefaultStyle = false
        )
