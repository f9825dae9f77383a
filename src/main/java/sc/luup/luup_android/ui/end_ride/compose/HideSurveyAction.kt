/*
 * Callback whose only step is telling the view model to hide the survey.
 */
package sc.luup.luup_android.ui.end_ride.compose

internal class HideSurveyAction(
    private val viewModel: PaymentAmountViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.hideSurvey()
    }
}
