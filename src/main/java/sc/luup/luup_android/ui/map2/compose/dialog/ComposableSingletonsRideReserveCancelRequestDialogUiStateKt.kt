/*
 * Keeps one private composable lambda that draws LuupDialogLayout for the cancel-request dialog
 * from a default-built state, so no real data or actions are involved.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogLayout

/**
 * Every callback takes two arguments and ignores both.
 */
private val `lambda-1`: @Composable () -> Unit = {
    // 기본 상태와 빈 핸들러로 다이얼로그 레이아웃 표시
    LuupDialogLayout(
        uiState = RideReserveCancelRequestDialogUiState(),
        onPrimaryButtonClick = { _, _ -> },
        onSecondaryButtonClick = { _, _ -> },
        onGeneralButtonClick = { _, _ -> },
        onDismissRequest = { _, _ -> })
}
