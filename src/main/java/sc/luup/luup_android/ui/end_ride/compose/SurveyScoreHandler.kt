/*
 * Handles the chosen survey NPS score by showing the thank-you snackbar first, then passing the
 * score to the view model's in-app review request.
 */
package sc.luup.luup_android.ui.end_ride.compose

import sc.luup.luup_android.core.entity.survey.SurveyNpsScore

internal class SurveyScoreHandler(
    private val viewModel: PaymentAmountViewModel,
) : (SurveyNpsScore) -> Unit {
    override fun invoke(score: SurveyNpsScore) {
        viewModel.snackbarPresenter.showSurveyThanksMessage()
        viewModel.requestInAppReviewIfNeeded(score)
    }
}
