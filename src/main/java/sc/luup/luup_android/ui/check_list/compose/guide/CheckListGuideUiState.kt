/*
 * Read-only guide page state: an optional address and JavaScript switch.
 */
package sc.luup.luup_android.ui.check_list.compose.guide

import androidx.compose.runtime.Stable

@Stable
interface CheckListGuideUiState {
    val url: String?

    val javaScriptEnabled: Boolean
}
