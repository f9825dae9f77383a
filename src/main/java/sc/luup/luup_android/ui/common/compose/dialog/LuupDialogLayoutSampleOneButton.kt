/*
 * Gives a fixed one-button dialog state with a map parking purpose, a literal title and message,
 * and a close label taken from resources.
 */
package sc.luup.luup_android.ui.common.compose.dialog

import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveString

class LuupDialogLayoutSampleOneButton : LuupDialogUiState.OneButtonLayout.Default {
    override val purposeType: LuupDialogPurposeType =
        LuupDialogPurposeType.Map2.ParkOutsidePort
    override val title: AdaptiveString =
        AdaptiveString("サンプルタイトル")
    /**
     * repeat(5) joins five copies with no separator, so the message is five times its literal
     * length.
     */
    override val description: AdaptiveString =
        AdaptiveString("サンプルメッセージ".repeat(5))
    override val generalButtonText: AdaptiveString =
        AdaptiveString(R.string.common_close)
}
