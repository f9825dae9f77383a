/*
 * Gives the riding ride's reserving flag, or null with no ride.
 */
package sc.luup.luup_android.ui.map2.compose

internal class RidingReservingProvider(private val map2UiState: Map2UiState) : () -> Boolean? {
    override fun invoke(): Boolean? = map2UiState.ridingRide?.isReserving
}
