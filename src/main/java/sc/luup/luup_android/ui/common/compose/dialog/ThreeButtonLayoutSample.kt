/*
 * Supplies a sample three-button dialog as a stored composable lambda, which passes an anonymous
 * Default UI state with purpose, title, description and three button labels to ThreeButtonLayout,
 * along with four two-argument handlers that ignore their input.
 */
package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.runtime.Composable
import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveString

// Sample three-button dialog with no-op button handlers.
internal object ThreeButtonLayoutSample {
    /**
     * Held as a value so LuupDialogLayoutLambda6 can pass it to Surface as content.
     */
    val content: @Composable () -> Unit = {
        ThreeButtonLayout(
            object : LuupDialogUiState.ThreeButtonLayout.Default {
                override val purposeType: LuupDialogPurposeType = LuupDialogPurposeType.Map2.ParkOutsidePort

                override val title: AdaptiveString = AdaptiveString("決済に失敗したライドがあります")

                override val description: AdaptiveString =
                    AdaptiveString("「お支払い情報」からクレジットカードの有効性を確認し、「ライド履歴」から失敗したライドの決済処理を行ってください")

                override val primaryButtonText: AdaptiveString = AdaptiveString("お支払い情報")

                override val secondaryButtonText: AdaptiveString = AdaptiveString("ライド履歴")

                // Unlike the other labels, this one comes from a string resource.
                override val generalButtonText: AdaptiveString = AdaptiveString(R.string.common_close)
            },
            { _, _ -> },
            { _, _ -> },
            { _, _ -> },
            { _, _ -> }
        )
    }
}
