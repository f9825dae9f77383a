/*
 * Calls TwoButtonCautionLayout with a fixed caution state built inline and three callbacks that do
 * nothing.
 */
package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.runtime.Composable
import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveString

object LambdaTwoButtonCautionLayout {

    @Composable
    operator fun invoke() {
        TwoButtonCautionLayout(
            object : LuupDialogUiState.TwoButtonLayout.Caution {
                override val purposeType: LuupDialogPurposeType = LuupDialogPurposeType.Map2.ParkOutsidePort
                override val title = AdaptiveString("サンプルタイトル")
                override val description = AdaptiveString("サンプルメッセージサンプルメッセージサンプルメッセージサンプルメッセージサンプルメッセージ")
                override val primaryButtonText = AdaptiveString("解除する")
                override val generalButtonText = AdaptiveString(R.string.common_close)
            },
            { _, _ -> },
            { _, _ -> },
            { _, _ -> },
        )
    }
}
