package app.profile

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.beltevel.ProfileInputScreen

object NavigationLambda {
    /**
     * No-op String callbacks, for places that need a (String) -> Unit handler but should discard
     * the input.
     */
    val ignoreStringA: (String) -> Unit = {}
    val ignoreStringB: (String) -> Unit = {}
    val ignoreStringC: (String) -> Unit = {}

    /**
     * Makes the popUpTo target itself part of the popped entries.
     */
    val popUpToHandler: PopUpToBuilder.() -> Unit = {
        inclusive = true
    }

    /**
     * Pops the back stack up to and including the profile input screen and navigates single-top.
     */
    val navigateHandler: NavOptionsBuilder.() -> Unit = {
        popUpTo(ProfileInputScreen.route, popUpToHandler)
        launchSingleTop = true
    }
}
