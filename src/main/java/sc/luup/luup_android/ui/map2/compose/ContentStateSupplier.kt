/*
 * Reads the current content state from Map2UiState on every invocation.
 */
package sc.luup.luup_android.ui.map2.compose

internal class ContentStateSupplier(
    private val map2UiState: Map2UiState,
) : () -> Map2UiState.ContentState {
    override fun invoke(): Map2UiState.ContentState = map2UiState.contentState
}
