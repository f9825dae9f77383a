/*
 * Holds the refer-friend screen state and exposes one ReferFriendState object as both state and
 * uiState, plus a nullable dialogState. Construction starts loading the page content in
 * viewModelScope.
 */
package app.ui.referfriend

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ReferFriendViewModel(
    val reviewManager: K9.d_2,
    val logService: LogService,
    val getReferFriendPageContentUseCase: GetReferFriendPageContentUseCase
) :
    ViewModel() {
    val state: ReferFriendState = ReferFriendState()
    val uiState: ReferFriendState = state
    val dialogState: MutableState<Any?> = mutableStateOf(null)

    /**
     * The status moves from LOADING to MAIN_CONTENT whether the use case succeeds or fails. On
     * failure, page keeps its previous value and the exception is passed to nn.d_2.a.d.
     */
    init {
        viewModelScope.launch {
            state.status = ReferFriendStatus.LOADING
            val result = getReferFriendPageContentUseCase()
            result.onSuccess { referFriendPage -> state.page = referFriendPage }
            result.exceptionOrNull()?.let { ex -> nn.d_2.a.d(ex) }
            state.status = ReferFriendStatus.MAIN_CONTENT
        }
    }

    val shareHandler: ShareHandler = ShareHandler(this)
}
