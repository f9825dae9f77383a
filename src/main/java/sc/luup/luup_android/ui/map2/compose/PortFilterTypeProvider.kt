/*
 * Returns the current port filter type from the port filter UI state each call.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.core.entity.PortFilterType

internal class PortFilterTypeProvider(
    private val portFilterUiState: PortFilterUiState
): () -> PortFilterType {
    override fun invoke(): PortFilterType = portFilterUiState.filterType
}
