/*
 * Registers the change-destination dialog preview as a Showkase browser component, so the Showkase
 * browser can list and render it.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The key joins package, function name and group, and the component is filed under "Default
 * Group".
 */
public val ChangeDestinationDuringRideDialogPreviewDefaultGroupChangeDestinationDuringRideDialogPreview: ShowkaseBrowserComponent =
  ShowkaseBrowserComponent(
  component = @Composable { ChangeDestinationDuringRideDialogPreview() },
  group = "Default Group" ,
  componentKey = "sc.luup.luup_android.ui.map2.compose.dialog_ChangeDestinationDuringRideDialogPreview_null_DefaultGroup_ChangeDestinationDuringRideDialogPreview_0_null",
  componentName = "ChangeDestinationDuringRideDialogPreview" ,
  isDefaultStyle = false ,
  componentKDoc = "",
  )
