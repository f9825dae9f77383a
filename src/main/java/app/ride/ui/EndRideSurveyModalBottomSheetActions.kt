package app.ride.ui

import survey.SurveyId2

/**
 * Bundles the survey bottom sheet's callbacks, and only the close handler has no default.
 */
data class EndRideSurveyModalBottomSheetActions(
    val onBottomSheetCloseClick: () -> Unit,
    val onAnswerSelected: (Int) -> Unit = SurveyCallbackFunction.noopIntHandler,
    val onNextQuestionClick: () -> Unit = NoOpAction,
    val onSendButtonClick: (SurveyId2) -> Unit = SurveyCallbackFunction.onSendHandler
)
