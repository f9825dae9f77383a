
package sc.luup.luup_android.ui.map2.compose.dialog

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Showkaseの設定
 */
val LocationPermissionDialogPreviewDefaultGroupLocationPermissionDialogPreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.map2.compose.dialog_LocationPermissionDialogPreview_null_DefaultGroup_LocationPermissionDialogPreview_0_null",
        group = "Default Group",
        componentName = "LocationPermissionDialogPreview",
        componentKDoc = "",
        component = { LocationPermissionDialogPreview() },
        isDefaultStyle = false
    )
