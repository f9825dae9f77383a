/*
 * Backs CheckListUiState with Compose snapshot state, so assigning any property recomposes every
 * composable that reads it.
 */
package sc.luup.luup_android.ui.check_list.compose.content

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import sc.luup.luup_android.common.Event
import sc.luup.luup_android.ui.check_list.CheckListEvent

class MutableCheckListUiState: CheckListUiState {
    override var isLoading:Boolean by mutableStateOf(false)
    override var bottomButtonEnabled:Boolean by mutableStateOf(true)
    /**
     * Starts with loading off, the bottom button enabled and a null event, meaning nothing is
     * pending.
     */
    override var event:Event<CheckListEvent>? by mutableStateOf(null)
}
