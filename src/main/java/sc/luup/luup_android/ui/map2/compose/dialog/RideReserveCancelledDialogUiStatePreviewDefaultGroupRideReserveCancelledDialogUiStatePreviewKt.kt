@file:JvmName("RideReserveCancelledDialogUiStatePreviewDefaultGroupRideReserveCancelledDialogUiStatePreviewKt")

package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Show the composable as a Showkase View
 */
public val RideReserveCancelledDialogUiStatePreviewDefaultGroupRideReserveCancelledDialogUiStatePreview:
        ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    componentKey = "sc.luup.luup_android.ui.map2.compose.dialog_RideReserveCancelledDialogUiStatePreview_null_DefaultGroup_RideReserveCancelledDialogUiStatePreview_0_null",
    group = "Default Group",
    componentName = "RideReserveCancelledDialogUiStatePreview",
    componentKDoc = "",
    component = @Composable { RideReserveCancelledDialogUiStatePreview() },
    isDefaultStyle = false
)
