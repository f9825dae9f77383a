/*
 * Loads the signup survey once, when the view model is created, running the fetch on the use
 * case's dispatcher and publishing progress and the answer section through FlowState. A survey
 * with no item, or any failure other than cancellation, goes to skipSurvey, which tracks a skip
 * impression and emits LoadState on the events flow.
 */
package app.torrimex.ui

import analytics.events.ImpressionEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cardform.FlowState
import core.AnalyticsTracker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import app.model.MultipleAnswer2
import app.model.SignupSurvey
import app.model.SingleAnswer2
import app.ride.LaunchFetchJob
import app.api.LockDeviceUseCase

class SignupSurveyViewModel(
    private val getSignupSurveyUseCase: LockDeviceUseCase,
    private val eventManager: AnalyticsTracker
) : ViewModel() {
    private val mutableState = FlowState(1)
    val state: FlowState = mutableState
    /**
     * Has no replay or buffer, so an emit suspends until collectors take the value, and a value
     * emitted with no collector is not kept.
     */
    val events = MutableSharedFlow<LoadState>()
    val eventFlow = events.asSharedFlow()

    init {
        viewModelScope.launch {
            mutableState.screen.value = SyncStatus.IN_PROGRESS
            val result = runCatching {
                withContext(getSignupSurveyUseCase.dispatcher, LaunchFetchJob(getSignupSurveyUseCase, null)) as SignupSurvey
            }
            if (result.isSuccess) {
                val signupSurvey = result.getOrThrow()
                // A null item still falls through to the answer section below, so the section is
                // set even when the survey is skipped.
                if (signupSurvey.item == null) {
                    skipSurvey()
                } else {
                    mutableState.screen.value = SyncStatus.COMPLETE
                }
                val item = signupSurvey.item
                // Starts with an empty selection: a list when the item allows several answers, and
                // an empty string otherwise, including for a null item.
                val answer = if (item != null && item.multipleAnswer) {
                    MultipleAnswer2(signupSurvey, emptyList())
                } else {
                    SingleAnswer2(signupSurvey, "")
                }
                mutableState.section.value = answer
            }
            // Cancellation is rethrown so the coroutine ends as cancelled instead of being logged
            // and treated as a skip.
            result.exceptionOrNull()?.let { e ->
                if (e is CancellationException) throw e
                Logger2.logger.error(e)
                skipSurvey()
            }
        }
    }

    fun skipSurvey() {
        eventManager.getTracker().track(ImpressionEvent("tap_awareness_survey_skip", 0))
        viewModelScope.launch {
            events.emit(LoadState)
        }
    }
}
