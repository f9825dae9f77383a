/*
 * Holds the state for a Compose page: a mutable UI state exposed through its read-only type, plus
 * an optional snackbar kept in Compose state so the page recomposes when it changes.
 * showSnackBarIfScheduled takes any snackbar scheduled for this activity from the injected
 * scheduler and shows it through the inner presenter, which can also clear it.
 */
package sc.luup.luup_android.ui.rule_test

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sc.luup.luup_android.ui.rule_test.compose.MutablePassedDrabeMexUiState
import sc.luup.luup_android.ui.rule_test.compose.PassedDrabeMexUiState
import sc.luup.luup_android.ui.snackbar.LuupSnackbarUiState
import sc.luup.luup_android.ui.snackbar.SnackbarScheduler

@HiltViewModel
class PassedDrabeMexViewModel @Inject constructor(
    private val snackbarScheduler: SnackbarScheduler,
) : ViewModel() {

    private val _uiState = MutablePassedDrabeMexUiState()
    val uiState: PassedDrabeMexUiState = _uiState

    private var _snackbarUiState by mutableStateOf<LuupSnackbarUiState?>(null)
    val snackbarUiState get() = _snackbarUiState

    val snackbarPresenter = SnackbarPresenter()

    fun showSnackBarIfScheduled() {
        // A null result leaves the current snackbar unchanged.
        val schedule = snackbarScheduler.consume(SnackbarScheduler.ActivityConsumer.PassedDrabeMexActivity)
        if (schedule != null) {
            snackbarPresenter.show(schedule.snackbarUiState)
        }
    }

    fun updateIsBeforeFirstTimeRide(isBeforeFirstTimeRide: Boolean) {
        _uiState.isBeforeFirstTimeRide = isBeforeFirstTimeRide
    }

    /**
     * Inner so it can write the view model's private snackbar field.
     */
    inner class SnackbarPresenter {

        fun reset() {
            _snackbarUiState = null
        }

        fun show(snackbarUiState: LuupSnackbarUiState) {
            _snackbarUiState = snackbarUiState
        }
    }
}
