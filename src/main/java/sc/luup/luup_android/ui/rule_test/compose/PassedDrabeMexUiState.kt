/*
 * Read-only state contract with one flag, implemented for Compose by MutablePassedDrabeMexUiState.
 */
package sc.luup.luup_android.ui.rule_test.compose

import androidx.compose.runtime.Stable

@Stable
interface PassedDrabeMexUiState {
    val isBeforeFirstTimeRide: Boolean
}
