package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Showkase Metadata for sc.luup.luup_android.ui.map2.compose.dialog_SelectedPortConfirmationDialogPreview_null.
 */
public val SelectedPortConfirmationDialogPreviewDefaultGroupSelectedPortConfirmationDialogPreview: ShowkaseBrowserComponent =
  ShowkaseBrowserComponent(
      componentKey =
      "sc.luup.luup_android.ui.map2.compose.dialog_SelectedPortConfirmationDialogPreview_null_DefaultGroup_SelectedPortConfirmationDialogPreview_0_null",
      group = "Default Group",
      componentName = "SelectedPortConfirmationDialogPreview",
      componentKDoc = "",
      component = @Composable { SelectedPortConfirmationDialogPreview() },
      isDefaultStyle = false
  )
