/*
 * Snapshot-backed rider state starting with no URL, JavaScript on and no callback.
 */
package sc.luup.luup_android.ui.check_list.compose.rider

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class MutableCheckListRiderUiState : CheckListRiderUiState {
    override var url by mutableStateOf<String?>(null)

    override var javaScriptEnabled by mutableStateOf(true)

    /**
     * Kept in state so replacing the callback recomposes its readers.
     */
    override var onLoadUrl by mutableStateOf<((String) -> Unit)?>(null)
}
