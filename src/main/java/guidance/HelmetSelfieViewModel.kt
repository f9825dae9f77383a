package guidance

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.HelmetSelfieRepository
import app.helmet.BackgroundNotAppropriateState
import app.helmet.BottomSheetType
import app.helmet.HelmetImproperlyPositionedState
import app.helmet.HelmetNotIdentifiedState
import app.helmet.HelmetSelfieActions
import app.helmet.SnackbarStateHolder
import app.model.AIFeedbackReason
import app.model.HelmetSelfieResult
import app.ride.HelmetSelfieUseCase
import app.ride.PhotoFileDeleter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import snackbar.SnackbarSchedule
import snackbar.SnackbarScheduler
import snackbar.SnackbarType
import valvobex.ProminentIconStyle

class HelmetSelfieViewModel(
    private val helmetSelfieRepository: HelmetSelfieRepository,
    private val snackbarScheduler: SnackbarScheduler,
    internal val uploadHelmetSelfieImageUseCase: HelmetSelfieUseCase,
    internal val photoFileDeleteUseCase: PhotoFileDeleter
) : ViewModel() {

    /**
     * A rendezvous channel: send suspends until a collector receives, and each event reaches only
     * one collector.
     */
    internal val events = Channel<Any>()
    val eventFlow = events.receiveAsFlow()

    // Using the state holder for progress indication
    private val progressState = SnackbarStateHolder(0)
    val progress = progressState

    /**
     * Only the third callback does work; the upload runs in viewModelScope and is cancelled when
     * the ViewModel is cleared.
     */
    val sheetState = HelmetSelfieActions(
        {},
        {},
        { bitmap: Bitmap ->
            viewModelScope.launch {
                uploadFlow(bitmap)
            }
        }
    )

    val sheetTypeState = BottomSheetState()

    // Shows the loading state while the block runs
    internal suspend fun <T> runWithLoading(block: suspend () -> Result<T>): Result<T> {
        // The finally block resets loading even when block throws or the coroutine is cancelled.
        progressState.isLoading.value = true
        try {
            return block()
        } finally {
            progressState.isLoading.value = false
        }
    }

    suspend fun updateBottomSheet(sheetType: HelmetSelfieResult?) {
        val type: BottomSheetType
        // Every path, failure included, waits 500 ms before the sheet changes.
        delay(500)
        if (sheetType == null) type = HelmetNotIdentifiedState
        else {
            // Positive reasons also map to HelmetNotIdentifiedState. The when has no else branch,
            // so a new reason value must be mapped here before this compiles.
            type = when(sheetType.reasonCode) {
                AIFeedbackReason.Good -> HelmetNotIdentifiedState
                AIFeedbackReason.OtherPositive -> HelmetNotIdentifiedState
                AIFeedbackReason.HelmetNotIdentified -> HelmetNotIdentifiedState
                AIFeedbackReason.BackgroundNotAppropriate -> BackgroundNotAppropriateState
                AIFeedbackReason.HelmetImproperlyPositioned -> HelmetImproperlyPositionedState

            }

        }
        // Update the state holder
        sheetTypeState.update(type)
    }

    internal suspend fun scheduleSnackbar(result: HelmetSelfieResult){
        // Not wearing shows a feedback sheet. Wearing closes the screen, and the snackbar is
        // scheduled only after Close is received.
        if (! result.isWearing){
            updateBottomSheet(result)
            return
        }
        events.send(Close)
        snackbarScheduler.schedule(SnackbarSchedule(ProminentIconStyle.DEFAULT, SnackbarType.SUCCESS))

    }

}
