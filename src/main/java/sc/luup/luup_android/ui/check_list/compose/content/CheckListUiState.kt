/*
 * Read-only check-list screen state that composables observe, while MutableCheckListUiState holds
 * the writable Compose-backed values.
 */
package sc.luup.luup_android.ui.check_list.compose.content

import androidx.compose.runtime.Stable
import sc.luup.luup_android.common.Event
import sc.luup.luup_android.ui.check_list.CheckListEvent

@Stable
interface CheckListUiState {
    val isLoading:Boolean
    val bottomButtonEnabled:Boolean
    val event:Event<CheckListEvent>?
}
