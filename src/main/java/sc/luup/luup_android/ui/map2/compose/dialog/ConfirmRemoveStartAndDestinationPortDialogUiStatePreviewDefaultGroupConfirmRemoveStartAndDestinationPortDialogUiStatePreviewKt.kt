/*
 * Registers the ConfirmRemoveStartAndDestinationPortDialogUiStatePreview composable in the
 * Showkase browser under the default group.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Invoking this component only runs that preview function, so the browser shows exactly what the
 * preview draws; componentKey joins the package, function name and group.
 */
val ConfirmRemoveStartAndDestinationPortDialogUiStatePreviewDefaultGroupConfirmRemoveStartAndDestinationPortDialogUiStatePreview: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
  componentKey = "sc.luup.luup_android.ui.map2.compose.dialog_ConfirmRemoveStartAndDestinationPortDialogUiStatePreview_null_DefaultGroup_ConfirmRemoveStartAndDestinationPortDialogUiStatePreview_0_null",
  group = "Default Group",
  componentName = "ConfirmRemoveStartAndDestinationPortDialogUiStatePreview",
  componentKDoc = "",
  component = @Composable { ConfirmRemoveStartAndDestinationPortDialogUiStatePreview() },
  isDefaultStyle = false,
)
