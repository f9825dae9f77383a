/*
 * Returns the user's current ride id; null if the user or the id is absent.
 */
package sc.luup.luup_android.ui.map2.compose

internal class CurrentRideIdSupplier(
    private val map2UiState: Map2UiState,
) : () -> String? {
    override fun invoke(): String? = map2UiState.user?.currentRideId
}
