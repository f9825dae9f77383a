/*
 * Supplies fixed state for a two-button dialog with a primary and a general button.
 */
package sc.luup.luup_android.ui.common.compose.dialog

import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveString

class TwoButtonDefaultSampleState : LuupDialogUiState.TwoButtonLayout.Default {
    override val purposeType: LuupDialogPurposeType = LuupDialogPurposeType.Map2.ParkOutsidePort
    /**
     * The title, description and primary button text are inline literals, so they do not change
     * with the app's string resources.
     */
    override val title = AdaptiveString("サンプルタイトル")
    override val description = AdaptiveString("サンプルメッセージサンプルメッセージサンプルメッセージサンプルメッセージサンプルメッセージ")
    override val primaryButtonText = AdaptiveString("詳細を見る")
    /**
     * Only the general button uses a string resource, the shared close text.
     */
    override val generalButtonText = AdaptiveString(R.string.common_close)
}
