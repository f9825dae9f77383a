/*
 * Snapshot-backed guide state whose writes recompose readers; starts with no URL, so nothing
 * renders, and JavaScript on.
 */
package sc.luup.luup_android.ui.check_list.compose.guide

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class MutableCheckListGuideUiState : CheckListGuideUiState {
    override var url by mutableStateOf<String?>(null)

    override var javaScriptEnabled by mutableStateOf(true)
}
