/*
 * Drives the helmet selfie flow: a bitmap passed to sheetState starts an upload in viewModelScope,
 * and runWithLoading raises the progress flag around it. A wearing result sends Close and
 * schedules a changes-completed snackbar. Any other result, or a failed upload, picks a
 * bottom-sheet type from the reason code after a short delay. One-shot events go through a channel
 * exposed as eventFlow, so each event reaches one collector.
 */
package guidance

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.HelmetSelfieRepository
import app.helmet.BackgroundNotAppropriateState
import app.helmet.BottomSheetType
import app.helmet.HelmetImproperlyPositionedState
import app.helmet.HelmetNotIdentifiedState
import app.helmet.SnackbarStateHolder
import app.model.HelmetSelfieResult
import app.model.ReasonCode
import app.ride.HelmetSelfieUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import sc.luup.luup_android.ui.snackbar.SnackbarScheduler
import sc.luup.luup_android.ui.snackbar.compose.ChangesCompletedSnackBarUiState
import sc.luup.luup_android.use_case.PhotoFileDeleteUseCase

@HiltViewModel
class HelmetSelfieViewModel @Inject constructor(
    private val helmetSelfieRepository: HelmetSelfieRepository,
    private val snackbarScheduler: SnackbarScheduler,
    internal val uploadHelmetSelfieImageUseCase: HelmetSelfieUseCase,
    internal val photoFileDeleteUseCase: PhotoFileDeleteUseCase
) : ViewModel() {

    /**
     * Rendezvous channel: send suspends until eventFlow's collector takes the event, so the sender
     * waits while nothing collects.
     */
    internal val events = Channel<Any>()
    val eventFlow = events.receiveAsFlow()

    // Using the state holder for progress indication
    private val progressState = SnackbarStateHolder(0)
    val progress = progressState

    /**
     * The camera's captured photo; the upload runs in viewModelScope and is cancelled when the
     * ViewModel is cleared.
     */
    val sheetState = { bitmap: Bitmap ->
        viewModelScope.launch {
            uploadFlow(bitmap)
        }
    }

    val sheetTypeState = BottomSheetState()

    // Shows the loading state while the block runs
    internal suspend fun <T> runWithLoading(block: suspend () -> Result<T>): Result<T> {
        // The finally clears the flag even when block throws or the coroutine is cancelled.
        progressState.snackbarState.value = true
        try {
            return block()
        } finally {
            progressState.snackbarState.value = false
        }
    }

    suspend fun updateBottomSheet(sheetType: HelmetSelfieResult?) {
        val type: BottomSheetType
        // Waits 500 ms before the sheet changes; cancellation during the wait leaves the sheet
        // unchanged.
        delay(500)
        if (sheetType == null) type = HelmetNotIdentifiedState.INSTANCE
        else {
            // Good and OtherPositive also map to the not-identified sheet, so a non-wearing result
            // with reason Good still shows that sheet.
            type = when(sheetType.reasonCode) {
                ReasonCode.Good -> HelmetNotIdentifiedState.INSTANCE
                ReasonCode.OtherPositive -> HelmetNotIdentifiedState.INSTANCE
                ReasonCode.HelmetNotIdentified -> HelmetNotIdentifiedState.INSTANCE
                ReasonCode.BackgroundNotAppropriate -> BackgroundNotAppropriateState.INSTANCE
                ReasonCode.HelmetImproperlyPositioned -> HelmetImproperlyPositionedState.INSTANCE

            }

        }
        // Update the state holder
        sheetTypeState.update(type)
    }

    internal suspend fun scheduleSnackbar(result: HelmetSelfieResult){
        if (! result.isWearing){
            updateBottomSheet(result)
            return
        }
        // Close goes out before the snackbar is reserved, so the reservation waits until the event
        // is collected.
        events.send(Close)
        snackbarScheduler.reserve(SnackbarScheduler.Schedule(ChangesCompletedSnackBarUiState))

    }

}
