/*
 * Stores a composable lambda rendering FareGroupContent with fixed fare titles and contents, the
 * time content spanning two lines.
 */
package sc.luup.luup_android.ui.check_list.compose.status.component

import androidx.compose.runtime.Composable

val fareGroupContentLambda1: @Composable () -> Unit = {
    FareGroupContent(
        baseFareTitle = "ライド基本料金",
        baseFareContent = "50円(税込)",
        timeFareTitle = "時間料金",
        timeFareContent = "1分あたり15円(税込)\n※6分未満無料",
    )
}
