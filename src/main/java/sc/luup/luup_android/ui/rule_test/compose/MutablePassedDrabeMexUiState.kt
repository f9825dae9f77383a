/*
 * Compose-backed PassedDrabeMexUiState whose single flag starts false, and setting it recomposes
 * the composables that read it.
 */
package sc.luup.luup_android.ui.rule_test.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class MutablePassedDrabeMexUiState : PassedDrabeMexUiState {
    override var isBeforeFirstTimeRide by mutableStateOf(false)
}
