package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Composable 이버튼타입 다이얼로그 미리보기 람다Group
 */
val TwoButtonDialogLayoutPreviewDefaultGroup: @Composable () -> Unit = {
    TwoButtonDialogLayoutPreview()
}

/**
 * Entry for TwoButtonDialogLayoutPreview. Because isDefaultStyle is false, the browser does not
 * mark it as any component's default style.
 */
public val TwoButtonDialogLayoutPreviewDefaultGroupTwoButtonDialogLayoutPreview:
    ShowkaseBrowserComponent =
  ShowkaseBrowserComponent(
      componentKey = "sc.luup.luup_android.ui.common.compose.dialog_TwoButtonDialogLayoutPreview_null_DefaultGroup_TwoButtonDialogLayoutPreview_0_null",
      group = "Default Group",
      componentName = "TwoButtonDialogLayoutPreview",
      componentKDoc = "",
      component = @Composable { TwoButtonDialogLayoutPreview() },
      isDefaultStyle = false
    )
