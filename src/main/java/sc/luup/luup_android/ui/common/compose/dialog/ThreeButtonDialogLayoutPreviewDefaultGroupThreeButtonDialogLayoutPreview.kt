package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Composable 삼버튼타입 다이얼로그 미리보기 람다Group
 */
val ThreeButtonDialogLayoutPreviewDefaultGroup: @Composable () -> Unit = {
    ThreeButtonDialogLayoutPreview()
}

/**
 * Lists ThreeButtonDialogLayoutPreview in "Default Group" as a non-default style. componentKDoc is
 * empty, so the browser shows no description for it.
 */
public val ThreeButtonDialogLayoutPreviewDefaultGroupThreeButtonDialogLayoutPreview:
    ShowkaseBrowserComponent =
  ShowkaseBrowserComponent(
      componentKey = "sc.luup.luup_android.ui.common.compose.dialog_ThreeButtonDialogLayoutPreview_null_DefaultGroup_ThreeButtonDialogLayoutPreview_0_null",
      group = "Default Group",
      componentName = "ThreeButtonDialogLayoutPreview",
      componentKDoc = "",
      component = @Composable { ThreeButtonDialogLayoutPreview() },
      isDefaultStyle = false
    )
