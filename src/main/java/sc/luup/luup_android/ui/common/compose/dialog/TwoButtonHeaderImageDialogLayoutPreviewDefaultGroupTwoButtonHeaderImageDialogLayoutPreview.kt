package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Composable 헤더이미지 이버튼타입 다이얼로그 미리보기 람다Group
 */
val TwoButtonHeaderImageDialogLayoutPreviewDefaultGroup: @Composable () -> Unit = {
    TwoButtonHeaderImageDialogLayoutPreview()
}

/**
 * Registers the two-button header-image preview. componentName is the label shown, while
 * componentKey identifies the entry and must stay unique.
 */
public val TwoButtonHeaderImageDialogLayoutPreviewDefaultGroupTwoButtonHeaderImageDialogLayoutPreview:
    ShowkaseBrowserComponent =
  ShowkaseBrowserComponent(
      componentKey = "sc.luup.luup_android.ui.common.compose.dialog_TwoButtonHeaderImageDialogLayoutPreview_null_DefaultGroup_TwoButtonHeaderImageDialogLayoutPreview_0_null",
      group = "Default Group",
      componentName = "TwoButtonHeaderImageDialogLayoutPreview",
      componentKDoc = "",
      component = @Composable { TwoButtonHeaderImageDialogLayoutPreview() },
      isDefaultStyle = false
    )
