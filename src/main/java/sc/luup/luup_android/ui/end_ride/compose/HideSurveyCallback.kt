/*
 * Callback that, like HideSurveyAction, only tells the view model to hide the survey.
 */
package sc.luup.luup_android.ui.end_ride.compose

internal class HideSurveyCallback(
    private val viewModel: PaymentAmountViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.hideSurvey()
    }
}
