/*
 * Returns the current location from the UI state, or null when none is held.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.core.entity.LuupLocation

internal class CurrentLocationProvider(private val map2UiState: Map2UiState) : () -> LuupLocation? {
    override fun invoke(): LuupLocation? = map2UiState.currentLocation
}
