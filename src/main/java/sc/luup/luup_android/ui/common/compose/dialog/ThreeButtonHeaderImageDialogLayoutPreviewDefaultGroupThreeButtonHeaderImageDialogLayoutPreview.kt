package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Composable 헤더이미지 삼버튼타입 다이얼로그 미리보기 람다Group
 */
val ThreeButtonHeaderImageDialogLayoutPreviewDefaultGroup: @Composable () -> Unit = {
    ThreeButtonHeaderImageDialogLayoutPreview()
}

/**
 * Showkase entry for the three-button header-image preview. The key embeds the function name, so
 * it must be edited if that preview is renamed.
 */
public val ThreeButtonHeaderImageDialogLayoutPreviewDefaultGroupThreeButtonHeaderImageDialogLayoutPreview:
    ShowkaseBrowserComponent =
  ShowkaseBrowserComponent(
      componentKey = "sc.luup.luup_android.ui.common.compose.dialog_ThreeButtonHeaderImageDialogLayoutPreview_null_DefaultGroup_ThreeButtonHeaderImageDialogLayoutPreview_0_null",
      group = "Default Group",
      componentName = "ThreeButtonHeaderImageDialogLayoutPreview",
      componentKDoc = "",
      component = @Composable { ThreeButtonHeaderImageDialogLayoutPreview() },
      isDefaultStyle = false
    )
