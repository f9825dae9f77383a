package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Composable 주의문구 이버튼타입 다이얼로그 미리보기 람다Group
 */
val TwoButtonCautionDialogLayoutPreviewDefaultGroup: @Composable () -> Unit = {
    TwoButtonCautionDialogLayoutPreview()
}

/**
 * Wraps TwoButtonCautionDialogLayoutPreview for the Showkase browser. Its group string must match
 * the other dialog entries for them to be listed together.
 */
public val TwoButtonCautionDialogLayoutPreviewDefaultGroupTwoButtonCautionDialogLayoutPreview:
    ShowkaseBrowserComponent =
  ShowkaseBrowserComponent(
      componentKey = "sc.luup.luup_android.ui.common.compose.dialog_TwoButtonCautionDialogLayoutPreview_null_DefaultGroup_TwoButtonCautionDialogLayoutPreview_0_null",
      group = "Default Group",
      componentName = "TwoButtonCautionDialogLayoutPreview",
      componentKDoc = "",
      component = @Composable { TwoButtonCautionDialogLayoutPreview() },
      isDefaultStyle = false
    )
