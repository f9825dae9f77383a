/*
 * Loads the riding ride by invoking getRidingRideUseCase.
 */
package sc.luup.luup_android.ui.map2

internal suspend fun Map2ViewModel.loadRidingRide() = getRidingRideUseCase()
