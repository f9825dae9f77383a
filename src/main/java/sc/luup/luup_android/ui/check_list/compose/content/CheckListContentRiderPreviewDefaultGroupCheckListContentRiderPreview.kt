/*
 * Exposes CheckListContentRiderPreview to the Showkase browser: a single private component in
 * "Default Group" wraps the composable, and the getter returns that instance each time instead of
 * building a new one.
 */
package sc.luup.luup_android.ui.check_list.compose.content

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * componentKDoc is empty, so the entry carries no description.
 */
private val CheckListContentRiderPreviewDefaultGroupCheckListContentRiderPreview =
  ShowkaseBrowserComponent(
      componentKey =
        "sc.luup.luup_android.ui.check_list.compose.content_CheckListContentRiderPreview_null_DefaultGroup_CheckListContentRiderPreview_0_null",
      group =
        "Default Group", componentName = "CheckListContentRiderPreview", componentKDoc = "",
      component = @Composable { CheckListContentRiderPreview() },
      isDefaultStyle = false,
      )

public fun getCheckListContentRiderPreviewDefaultGroupCheckListContentRiderPreview():
    ShowkaseBrowserComponent = CheckListContentRiderPreviewDefaultGroupCheckListContentRiderPreview
