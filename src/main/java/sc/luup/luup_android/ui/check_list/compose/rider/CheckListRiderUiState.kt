/*
 * Rider page state: optional address, JavaScript switch and optional URL-loading callback.
 */
package sc.luup.luup_android.ui.check_list.compose.rider

import androidx.compose.runtime.Stable

@Stable
interface CheckListRiderUiState {
    val url: String?

    val javaScriptEnabled: Boolean

    val onLoadUrl: ((String) -> Unit)?
}
