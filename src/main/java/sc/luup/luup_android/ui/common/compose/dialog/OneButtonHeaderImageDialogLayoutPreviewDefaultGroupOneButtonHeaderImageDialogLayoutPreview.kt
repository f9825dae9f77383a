/*
 * Wraps the OneButtonHeaderImageDialogLayoutPreview composable in a Showkase browser entry, so the
 * component browser can list and render it under the "Default Group" heading.
 */
package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The key joins the package, preview name and group with underscores, so renaming the preview
 * changes the key.
 */
public val OneButtonHeaderImageDialogLayoutPreviewDefaultGroupOneButtonHeaderImageDialogLayoutPreview:
    ShowkaseBrowserComponent =
  ShowkaseBrowserComponent(
      componentKey = "sc.luup.luup_android.ui.common.compose.dialog_OneButtonHeaderImageDialogLayoutPreview_null_DefaultGroup_OneButtonHeaderImageDialogLayoutPreview_0_null",
      group = "Default Group",
      componentName = "OneButtonHeaderImageDialogLayoutPreview",
      componentKDoc = "",
      component = @Composable { OneButtonHeaderImageDialogLayoutPreview() },
      isDefaultStyle = false
    )
