/*
 * Drives a bottom sheet that shows warnings one at a time, as supplied by
 * BrarobexWarningPresenter. A collector started in init copies each non-null current warning into
 * the UI state. The sheet's actions confirm the warning through the repository, toggle the
 * checkbox, or turn a link click into a one-shot event. Confirming raises a loading flag around
 * the repository call. On success it logs dwell time and asks the presenter for the next warning,
 * which reaches the UI through the same collector.
 */
package app.ui.dialog2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.location.FlowHolder
import app.location.ShowGeneralErrorDialog
import app.data.remote.MessageRepository2
import app.ui4.AdaptiveString
import app.brarobex.warning.BrarobexWarning

class BrarobexModalBottomSheetViewModel(
    private val brarobexModalBottomSheetEventManager: BrarobexModalBottomSheetEventManager,
    private val commonMarkAsReadRepository: MessageRepository2,
    private val brarobexModalBottomSheetPresenter: BrarobexWarningPresenter,
    private val map2DialogEventBus: FlowHolder,
) : ViewModel() {

    /**
     * Starts with an empty warning, unchecked and not loading, and holds that until the presenter
     * emits its first non-null warning.
     */
    private val uiState: MutableStateFlow<BrarobexModalBottomSheetUiState> = MutableStateFlow(
        BrarobexModalBottomSheetUiState(
            BrarobexWarning(emptyList()),
            false,
            false
        )
    )
    val uiStateFlow: StateFlow<BrarobexModalBottomSheetUiState> = uiState.asStateFlow()

    /**
     * A default rendezvous channel: send suspends until the UI collects, so each link event goes
     * to one collector once and is not replayed.
     */
    private val eventChannel: Channel<OpenBrarobexLink> = Channel()
    val eventFlow: Flow<OpenBrarobexLink> = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // Keep the UI state in step with the presenter's current warning
            brarobexModalBottomSheetPresenter.currentWarningFlow.collect { warning ->
                if (warning != null) {
                    // Null is skipped, so when the presenter's queue runs out the sheet keeps the
                    // last warning in its state.
                    uiState.update { state -> state.copy(brarobexWarning = warning) }
                }
            }
        }
    }

    val actions: SheetActions = SheetActions(
        onCloseClick = {
            viewModelScope.launch {
                confirmWarning()
            }
        },
        onCheckedChange = {
            uiState.update { state ->
                state.copy(isChecked = !state.isChecked)
            }
        },
        onLinkClick = {
            val warning = brarobexModalBottomSheetPresenter.currentWarningFlow.value ?: return@SheetActions
            val link = warning.link ?: return@SheetActions

            brarobexModalBottomSheetEventManager.logLink(warning.id, warning.link!!.url)

            viewModelScope.launch {
                eventChannel.send(OpenBrarobexLink(link))
            }
        }
    )

    /**
     * Sets isLoading for the duration of block and returns block's Result unchanged; the finally
     * clears the flag even if block throws or the coroutine is cancelled.
     */
    private suspend fun runWithLoading(block: suspend () -> Result<Unit>): Result<Unit> {
        uiState.update { state -> state.copy(isLoading = true) }
        try {
            return block()
        } finally {
            uiState.update { state -> state.copy(isLoading = false) }
        }
    }

    private suspend fun confirmWarning() {
        // Reads the presenter's value rather than uiState, so it confirms whichever warning is
        // current at click time; with none, nothing happens.
        val warning = brarobexModalBottomSheetPresenter.currentWarningFlow.value ?: return
        runWithLoading { markWarningRead(warning) }
    }

    private suspend fun markWarningRead(brarobexWarning: BrarobexWarning): Result<Unit> {
        return commonMarkAsReadRepository.markAsRead(brarobexWarning.id)
            .onSuccess {
                // Milliseconds since the stored start: a start of 1000 and a current time of 4500
                // give 3500. toInt keeps only the low 32 bits of larger values.
                val dwellTime = (System.currentTimeMillis() - brarobexModalBottomSheetEventManager.getDwellStart()).toInt()
                brarobexModalBottomSheetEventManager.logConfirm(brarobexWarning.id, dwellTime)

                // Advancing emits the next warning, or null when the queue is empty, through
                // currentWarningFlow; the dwell start is reset to 0 only after that.
                brarobexModalBottomSheetPresenter.showNextWarning()
                brarobexModalBottomSheetEventManager.setDwellStart(0)
            }.onFailure {
                // On failure the current warning stays in place, and an error dialog is emitted on
                // the shared bus instead.
                map2DialogEventBus.stateFlow.emit(
                    ShowGeneralErrorDialog(
                        AdaptiveString(2131886277),
                        AdaptiveString(2131886276)
                    )
                )
            }
    }
}
