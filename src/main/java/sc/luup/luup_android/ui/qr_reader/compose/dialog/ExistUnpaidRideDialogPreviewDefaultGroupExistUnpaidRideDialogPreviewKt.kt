/*
 * Registers ExistUnpaidRideDialogPreview in the Showkase browser under "Default Group", wrapping
 * the preview in a lambda the browser renders on demand.
 */
@file:JvmName("ExistUnpaidRideDialogPreviewDefaultGroupExistUnpaidRideDialogPreviewKt")

package sc.luup.luup_android.ui.qr_reader.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val ExistUnpaidRideDialogPreviewDefaultGroupExistUnpaidRideDialogPreview:
    ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    componentKey =
    "sc.luup.luup_android.ui.qr_reader.compose.dialog_ExistUnpaidRideDialogPreview_null_DefaultGroup_ExistUnpaidRideDialogPreview_0_null",
    group = "Default Group",
    componentName = "ExistUnpaidRideDialogPreview",
    componentKDoc = "",
    component = @Composable {
        // Delegates to the preview, which shows an empty title and message.
        ExistUnpaidRideDialogPreview()
    },
    isDefaultStyle = false,
)
