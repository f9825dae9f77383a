/*
 * Holds the state of the end-ride payment amount page. It takes the finished ride's data and
 * survey from a FinishRideHolder and exposes them through a read-only page state. It also logs
 * banner impression and tap events. setFinishRide applies the ride data and the survey at most
 * once each, and the banner impression is logged right after the data is applied. A dialog effect
 * flow, a snackbar state written through SnackbarPresenter, and an in-app review flag carry the
 * page's one-off UI actions.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sc.luup.luup_android.core.entity.analytics.ImpThankspageBannerEvent
import sc.luup.luup_android.core.entity.analytics.TapEndRideBannerEvent
import sc.luup.luup_android.core.entity.survey.SurveyNpsScore
import sc.luup.luup_android.coroutine.LogService
import sc.luup.luup_android.ui.common.compose.DialogContentEffect
import sc.luup.luup_android.ui.end_ride.FinishRideHolder
import sc.luup.luup_android.ui.snackbar.LuupSnackbarUiState
import sc.luup.luup_android.ui.snackbar.compose.FeedbackThanksSnackbarUiState
import timber.log.Timber

@HiltViewModel
class PaymentAmountViewModel @Inject constructor(
    private val logService: LogService
) : ViewModel() {

    /**
     * Writes go to the mutable implementation; the UI only sees it through the read-only
     * PaymentAmountPageUiState interface.
     */
    private val _uiState = MutablePaymentAmountPageUiState()
    val uiState: PaymentAmountPageUiState = _uiState

    private val _effect = MutableStateFlow(DialogContentEffect())
    val effect: StateFlow<DialogContentEffect> = _effect.asStateFlow()

    val snackbarPresenter = SnackbarPresenter()
    /**
     * Compose state, so the UI recomposes when a snackbar is shown or reset; the private setter
     * leaves SnackbarPresenter as the only writer.
     */
    var snackbarUiState: LuupSnackbarUiState? by mutableStateOf(null)
        private set

    /**
     * Flips to false once ride data has been applied, so later calls to setFinishRide cannot
     * overwrite it or log the banner impression again.
     */
    private var isFirstDataSetting = true

    private var isFirstSurveySetting = true

    private fun impThankspageBannerEvent() {
        _uiState.banner?.let {
            logService.logEvent(
                ImpThankspageBannerEvent(_uiState.rideId.rawValue, it.id, it.link)
            )
        }
    }

    fun hideSurvey() {
        _uiState.survey = null
    }

    /**
     * Clears the indicator and the error dialog together, so neither is still showing when the
     * page is shown again.
     */
    fun onLeavePage() {
        _effect.update {
            it
                .hideIndicator()
                .hideErrorDialog()
        }
    }

    /**
     * Only a perfect score sets launchInAppReview, after a 100 ms delay in viewModelScope; nothing
     * in this class sets it back to false.
     */
    fun requestInAppReviewIfNeeded(npsScore: SurveyNpsScore) {
        Timber.d("DEBUG ReviewManager | npsScore: ${npsScore.value}, isPerfect: ${npsScore.isPerfect}")
        if (npsScore.isPerfect) {
            viewModelScope.launch {
                delay(100)
                _uiState.launchInAppReview = true
            }
        }
    }

    /**
     * Data and survey are each accepted once, independently. A null part does not use up its flag.
     * For example, a first call with data null and a survey present sets only the survey, and a
     * later call with data still applies the data. A survey that is empty, or arrives while
     * hasProblem is true, is stored as null.
     */
    fun setFinishRide(finishRide: FinishRideHolder, hasProblem: Boolean) {
        finishRide.data
            ?.takeIf { isFirstDataSetting }
            ?.let {
                isFirstDataSetting = false
                _uiState.update(it, hasProblem)
                impThankspageBannerEvent()
            }
        finishRide.survey
            ?.takeIf { isFirstSurveySetting }
            ?.let {
                isFirstSurveySetting = false
                _uiState.survey = if (it.isEmpty || hasProblem) null else it
            }
    }

    fun tapEndRideBannerEvent() {
        _uiState.banner?.let {
            logService.logEvent(
                TapEndRideBannerEvent(_uiState.rideId, it.id, it.link)
            )
        }
    }

    /**
     * Inner class, so it writes the enclosing view model's snackbarUiState directly; reset clears
     * it to null.
     */
    inner class SnackbarPresenter {
        private fun show(snackbarUiState: LuupSnackbarUiState) {
            this@PaymentAmountViewModel.snackbarUiState = snackbarUiState
        }

        fun reset() {
            snackbarUiState = null
        }

        fun showSurveyThanksMessage() {
            show(FeedbackThanksSnackbarUiState)
        }
    }
}
