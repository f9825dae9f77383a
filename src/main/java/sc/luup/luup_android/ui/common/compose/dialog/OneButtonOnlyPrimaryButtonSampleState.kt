/*
 * Supplies fixed state for the primary-button-only dialog sample, built from inline literal
 * strings rather than string resources, and reusing the purpose type of the header-image sample.
 */
package sc.luup.luup_android.ui.common.compose.dialog

import sc.luup.luup_android.ui.common.compose.AdaptiveString

class OneButtonOnlyPrimaryButtonSampleState : LuupDialogUiState.OneButtonLayout.OnlyPrimaryButton {
    override val purposeType: LuupDialogPurposeType = LuupDialogPurposeType.Map2.ParkOutsidePort
    override val title = AdaptiveString("サンプルタイトル")
    override val description = AdaptiveString("サンプルメッセージサンプルメッセージサンプルメッセージサンプルメッセージサンプルメッセージ")
    override val primaryButtonText = AdaptiveString("解除する")
}
