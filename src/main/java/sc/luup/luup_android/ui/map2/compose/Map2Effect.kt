/*
 * Sealed effect values, each carrying the data for one action: a prohibited-area notification, a
 * redirect to the end-ride page, or navigation to a pre-ride check.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.core.entity.Behavior
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.ProceedJustBeforeRide

/**
 * Being sealed lets a `when` over these effects be exhaustive without an else branch.
 */
sealed class Map2Effect {
    data class ShowInsideProhibitedAreaNotification(val behavior: Behavior) : Map2Effect()
    data class RedirectEndRidePage(val isProblemReportRequired: Boolean) : Map2Effect()
    data class NavigateToPreRideCheck(
        val proceedJustBeforeRide: ProceedJustBeforeRide,
        val startDevice: Device
    ) : Map2Effect()
}
