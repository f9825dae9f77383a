/*
 * Returns the selected port from the UI state, or null if none.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.core.entity.Port

internal class SelectedPortProvider(private val map2UiState: Map2UiState): () -> Port? {
    override fun invoke(): Port? = map2UiState.selectedPort
}
