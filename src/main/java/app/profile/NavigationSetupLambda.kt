package app.profile

import androidx.navigation.NavController
import androidx.navigation.NavInflater
import app.beltevel.CreditCardRegistrationScreen
import app.beltevel.SurveyScreen
import app.ui.navigation.NavigationLambda as CardNavigationLambda

/**
 * Depending on [kind], navigates to the survey screen, navigates to the credit card
 * registration screen, or creates a [NavInflater] for the controller.
 */
class NavigationSetupLambda(
    private val navController: NavController,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        // Kinds 0 and 1 return navigate()'s Unit result. Only other kinds return a real value, the
        // new NavInflater.
        return when (kind) {
            // Pops through the profile input screen first, so it leaves the back stack.
            0 -> navController.navigate(SurveyScreen.route, NavigationLambda.navigateHandler)
            1 -> navController.navigate(CreditCardRegistrationScreen.route, CardNavigationLambda.navOptions)
            else -> NavInflater(navController.context, navController.navigatorProvider)
        }
    }
}
