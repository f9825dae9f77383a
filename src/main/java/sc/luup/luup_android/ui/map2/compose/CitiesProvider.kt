/*
 * Returns the city list held by the shared UI state, possibly null.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.core.entity.City

internal class CitiesProvider(private val map2UiState: Map2UiState) : () -> List<City>? {
    override fun invoke(): List<City>? = map2UiState.cities
}
