/*
 * Hides the survey on the view model first, then navigates to the end-ride feedback route, so the
 * state change is made before navigation starts.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.navigation.NavController
import sc.luup.luup_android.ui.end_ride.EndRideRoute

internal class FeedbackNavigationAction(
    private val viewModel: PaymentAmountViewModel,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        viewModel.hideSurvey()
        navController.navigate(route = EndRideRoute.Feedback.route)
    }
}
