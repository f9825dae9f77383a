/*
 * Registers the OneButtonOnlyPrimaryButtonDialogLayoutPreview composable as a Showkase browser
 * entry in "Default Group", with an empty KDoc and isDefaultStyle set to false.
 */
package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * This key differs from the header-image entry's key only in the preview name, so the preview name
 * alone keeps the two entries apart.
 */
public val OneButtonOnlyPrimaryButtonDialogLayoutPreviewDefaultGroupOneButtonOnlyPrimaryButtonDialogLayoutPreview:
    ShowkaseBrowserComponent =
  ShowkaseBrowserComponent(
      componentKey = "sc.luup.luup_android.ui.common.compose.dialog_OneButtonOnlyPrimaryButtonDialogLayoutPreview_null_DefaultGroup_OneButtonOnlyPrimaryButtonDialogLayoutPreview_0_null",
      group = "Default Group",
      componentName = "OneButtonOnlyPrimaryButtonDialogLayoutPreview",
      componentKDoc = "",
      component = @Composable { OneButtonOnlyPrimaryButtonDialogLayoutPreview() },
      isDefaultStyle = false
    )
