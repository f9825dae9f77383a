/*
 * Reads the view model's current map state for snapshotFlow to watch.
 */
package sc.luup.luup_android.ui.map2

internal class MapStateProvider(
    private val model: Map2ViewModel,
) : () -> MapState {
    override fun invoke(): MapState {
        return model._map2UiState.mapState
    }
}
