@file:JvmName("RideStartMessageDialogPreviewDefaultGroupRideStartMessageDialogPreviewKt")

package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Show the composable as a Showkase View
 */
public val RideStartMessageDialogPreviewDefaultGroupRideStartMessageDialogPreview:
        ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    componentKey = "sc.luup.luup_android.ui.map2.compose.dialog_RideStartMessageDialogPreview_null_DefaultGroup_RideStartMessageDialogPreview_0_null",
    group = "Default Group",
    componentName = "RideStartMessageDialogPreview",
    componentKDoc = "",
    component = @Composable { RideStartMessageDialogPreview() },
    isDefaultStyle = false
)
