package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Showkase Metadata for sc.luup.luup_android.ui.map2.compose.dialog_RideStartMessageDialogWithPrimaryButtonPreview_null.
 */
public val RideStartMessageDialogWithPrimaryButtonPreviewDefaultGroupRideStartMessageDialogWithPrimaryButtonPreview: ShowkaseBrowserComponent =
  ShowkaseBrowserComponent(
      componentKey =
      "sc.luup.luup_android.ui.map2.compose.dialog_RideStartMessageDialogWithPrimaryButtonPreview_null_DefaultGroup_RideStartMessageDialogWithPrimaryButtonPreview_0_null",
      group = "Default Group",
      componentName = "RideStartMessageDialogWithPrimaryButtonPreview",
      componentKDoc = "",
      component = @Composable { RideStartMessageDialogWithPrimaryButtonPreview() },
      isDefaultStyle = false
  )
