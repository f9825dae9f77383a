/*
 * Acts as a one-argument callback whose kind picks the action: kind 0 makes pop-up options
 * inclusive, and any other kind pops navigation back to the survey route using the kind-0 instance
 * and launches single-top.
 */
package app.torrimex.ui

import app.beltevel.SurveyScreen
import kotlin.jvm.internal.Lambda
import navigation.NavigationOptions
import navigation.PopUpOptions

class NavigationLambda(private val kind: Int) : Lambda(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val options = p1 as PopUpOptions
                options.inclusive = true
            }

            else -> {
                val builder = p1 as NavigationOptions
                builder.popBackTo(SurveyScreen.destination.route as String, popUpTo)
                builder.singleTop = true
            }
        }
    }

    companion object {
        val popUpTo = NavigationLambda(0)
        val navigate = NavigationLambda(1)
    }
}
