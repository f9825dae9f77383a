/*
 * Reads the current map state from Map2UiState each time it is invoked.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.ui.map2.MapState

internal class MapStateSupplier(
    private val map2UiState: Map2UiState,
) : () -> MapState {
    override fun invoke(): MapState = map2UiState.mapState
}
