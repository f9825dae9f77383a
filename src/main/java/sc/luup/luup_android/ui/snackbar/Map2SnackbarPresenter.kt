/*
 * Holds at most one snackbar state in Compose state, so composables reading snackbarUiState
 * recompose when it changes. Each show call replaces the current state outright with no queue, and
 * reset clears it to null. The named helpers pass fixed states, and the lock ones build theirs
 * from a LockState purpose.
 */
package sc.luup.luup_android.ui.snackbar

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import sc.luup.luup_android.ui.snackbar.compose.ChangesCompletedSnackBarUiState
import sc.luup.luup_android.ui.snackbar.compose.LockStateSnackbarUiState
import sc.luup.luup_android.ui.snackbar.compose.NoInternetConnectionSnackBarUiState
import sc.luup.luup_android.ui.snackbar.compose.OutOfServiceSnackBarUiState
import sc.luup.luup_android.ui.snackbar.compose.ReservationCompletedSnackBarUiState

class Map2SnackbarPresenter {
    /**
     * The private backing property keeps writes inside show and reset, and null means there is
     * nothing to display.
     */
    private var _snackbarUiState: LuupSnackbarUiState? by mutableStateOf(null)
    val snackbarUiState get() = _snackbarUiState

    fun reset() {
        _snackbarUiState = null
    }

    fun show(snackbarUiState: LuupSnackbarUiState) {
        this._snackbarUiState = snackbarUiState
    }

    /**
     * Locked and Unlocked go through one factory and differ only in the purpose they pass.
     */
    fun showLockSuccess() {
        show(LockStateSnackbarUiState.of(LuupSnackPurposeType.Map2.LockState.Locked))
    }

    fun showUnlockSuccess() {
        show(LockStateSnackbarUiState.of(LuupSnackPurposeType.Map2.LockState.Unlocked))
    }

    fun showReservationCompleted() {
        show(ReservationCompletedSnackBarUiState)
    }

    fun showOutOfServiceArea() {
        show(OutOfServiceSnackBarUiState)
    }

    fun showNoInternetConnection() {
        show(NoInternetConnectionSnackBarUiState)
    }

    fun showChangesCompleted() {
        show(ChangesCompletedSnackBarUiState)
    }
}
