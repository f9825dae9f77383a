/*
 * Registers LocationPermissionDialogPreview in the Showkase browser under "Default Group"; the
 * component lambda calls the preview composable when the entry is opened.
 */
@file:JvmName("LocationPermissionDialogPreviewDefaultGroupLocationPermissionDialogPreviewKt")

package sc.luup.luup_android.ui.qr_reader.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val LocationPermissionDialogPreviewDefaultGroupLocationPermissionDialogPreview:
    ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    componentKey =
    "sc.luup.luup_android.ui.qr_reader.compose.dialog_LocationPermissionDialogPreview_null_DefaultGroup_LocationPermissionDialogPreview_0_null",
    group = "Default Group",
    componentName = "LocationPermissionDialogPreview",
    componentKDoc = "",
    component = @Composable {
        // Renaming the preview or changing its signature must be mirrored here, since this is a
        // direct call.
        LocationPermissionDialogPreview()
    },
    isDefaultStyle = false,
)
