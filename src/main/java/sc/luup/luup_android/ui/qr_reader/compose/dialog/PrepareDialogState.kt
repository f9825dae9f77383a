/*
 * Supplies the text for a two-button dialog that asks the user to prepare. It turns a nullable
 * title and message into AdaptiveString values and fixes both button labels to string resources.
 */
package sc.luup.luup_android.ui.qr_reader.compose.dialog

import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

/**
 * 準備を促す2ボタンダイアログ（タイトル・本文が未指定なら空文字）
 */
internal class PrepareDialogState(title: String?, message: String?) : LuupDialogUiState.TwoButtonLayout.Default {
    /**
     * Set once at construction, so the dialog text cannot change after the state is created.
     */
    override val title: AdaptiveString = AdaptiveString(title ?: "")
    override val description: AdaptiveString = AdaptiveString(message ?: "")
    /**
     * The primary button label comes from a fixed resource and ignores both constructor arguments.
     */
    override val primaryButtonText: AdaptiveString = AdaptiveString(R.string.qrcode_camera_prepare_primary_button_text)
    /**
     * The secondary button always uses the shared close text.
     */
    override val generalButtonText: AdaptiveString = AdaptiveString(R.string.common_close)
}
