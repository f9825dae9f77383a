/*
 * Compose-backed StartDrabeMexUiState that holds each property in mutableStateOf, so any write
 * recomposes the composables reading it.
 */
package sc.luup.luup_android.ui.rule_test.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class MutableStartDrabeMexUiState : StartDrabeMexUiState {
    override var token by mutableStateOf("")
    /**
     * Starts as IN_PROCESS, so isInProcess reads true until the state is set to COMPLETE.
     */
    override var progressState by mutableStateOf(StartDrabeMexUiState.ProgressState.IN_PROCESS)
    override var isForMainFrame by mutableStateOf(false)
    override var shouldShowCloseDialog by mutableStateOf(false)
    override var isBeforeFirstTimeRide by mutableStateOf(true)
}
