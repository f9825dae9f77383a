/*
 * Lists CheckListContentStatusPreview in the Showkase browser: the private component holds the
 * composable lambda under "Default Group", and the public getter gives callers this one shared
 * instance to display.
 */
package sc.luup.luup_android.ui.check_list.compose.content

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * isDefaultStyle is false, so this entry is not flagged as a default style.
 */
private val CheckListContentStatusPreviewDefaultGroupCheckListContentStatusPreview =
  ShowkaseBrowserComponent(
      componentKey =
        "sc.luup.luup_android.ui.check_list.compose.content_CheckListContentStatusPreview_null_DefaultGroup_CheckListContentStatusPreview_0_null",
      group =
        "Default Group", componentName = "CheckListContentStatusPreview", componentKDoc = "",
      component = @Composable { CheckListContentStatusPreview() },
      isDefaultStyle = false,
      )

public fun getCheckListContentStatusPreviewDefaultGroupCheckListContentStatusPreview():
    ShowkaseBrowserComponent = CheckListContentStatusPreviewDefaultGroupCheckListContentStatusPreview
