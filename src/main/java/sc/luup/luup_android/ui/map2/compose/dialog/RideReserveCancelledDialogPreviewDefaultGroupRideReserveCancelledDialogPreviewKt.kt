@file:JvmName("RideReserveCancelledDialogPreviewDefaultGroupRideReserveCancelledDialogPreviewKt")

package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Show the composable as a Showkase View
 */
public val RideReserveCancelledDialogPreviewDefaultGroupRideReserveCancelledDialogPreview:
        ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    componentKey = "sc.luup.luup_android.ui.map2.compose.dialog_RideReserveCancelledDialogPreview_null_DefaultGroup_RideReserveCancelledDialogPreview_0_null",
    group = "Default Group",
    componentName = "RideReserveCancelledDialogPreview",
    componentKDoc = "",
    component = @Composable { RideReserveCancelledDialogPreview() },
    isDefaultStyle = false
)
