package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.runtime.Composable

/**
 * Composable 이버튼타입 다이얼로그 미리보기 람다Group
 */
val TwoButtonDialogLayoutPreviewDefaultGroup: @Composable () -> Unit = {
    TwoButtonDialogLayoutPreview()
}
