/*
 * Returns the searched place from the map UI state, or null when it holds none.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.core.entity.search.SearchPlace

internal class SearchPlaceProvider(private val googleMapUiState: GoogleMapUiState) : () -> SearchPlace? {
    override fun invoke(): SearchPlace? = googleMapUiState.searchPlace
}
