/*
 * Holds the survey service, event manager and one answer state; answerStateRef is the same object.
 */
package app.ride.ui

import androidx.lifecycle.ViewModel
import app.data.remote.FunctionsService
import app.endride.EndRideEventManager

class SurveyViewModel(
    val surveyRepository: FunctionsService,
    val eventManager: EndRideEventManager
) : ViewModel() {
    val answerState = SurveyUiState(0)
    val answerStateRef = answerState
}
