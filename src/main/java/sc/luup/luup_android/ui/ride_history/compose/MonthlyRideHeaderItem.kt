/*
 * Wraps one MonthlyRides so a lazy list item can draw its month header through RideItemHeader; the
 * scope argument is not read.
 */
package sc.luup.luup_android.ui.ride_history.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import sc.luup.luup_android.core.entity.MonthlyRides

private class MonthlyRideHeaderItem(
    private val monthlyRide: MonthlyRides
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        RideItemHeader(monthlyRides = monthlyRide)
    }
}
