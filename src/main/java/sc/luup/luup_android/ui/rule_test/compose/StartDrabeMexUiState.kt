/*
 * Read-only state contract for composables, with a two-value progress enum, and
 * MutableStartDrabeMexUiState supplies the writable Compose-backed version.
 */
package sc.luup.luup_android.ui.rule_test.compose

import androidx.compose.runtime.Stable

@Stable
interface StartDrabeMexUiState {

    val token: String
    val progressState: ProgressState
    val isForMainFrame: Boolean
    val shouldShowCloseDialog: Boolean
    val isBeforeFirstTimeRide: Boolean

    enum class ProgressState {
        IN_PROCESS,
        COMPLETE;

        /**
         * True only for IN_PROCESS, and false for COMPLETE.
         */
        val isInProcess get() = this == IN_PROCESS
    }

}
