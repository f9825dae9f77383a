/*
 * Registers CheckListContentGuidePreview with the Showkase browser: one private component wraps
 * the composable in "Default Group", and the public getter returns that same instance for the
 * catalog to list.
 */
package sc.luup.luup_android.ui.check_list.compose.content

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The key joins package, preview name and group into one identifier.
 */
private val CheckListContentGuidePreviewDefaultGroupCheckListContentGuidePreview =
  ShowkaseBrowserComponent(
      componentKey =
        "sc.luup.luup_android.ui.check_list.compose.content_CheckListContentGuidePreview_null_DefaultGroup_CheckListContentGuidePreview_0_null",
      group =
        "Default Group", componentName = "CheckListContentGuidePreview", componentKDoc = "",
      component = @Composable { CheckListContentGuidePreview() },
      isDefaultStyle = false,
      )

public fun getCheckListContentGuidePreviewDefaultGroupCheckListContentGuidePreview():
    ShowkaseBrowserComponent = CheckListContentGuidePreviewDefaultGroupCheckListContentGuidePreview
