/*
 * Reads all ports from the shared UI state anew on every call.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.core.entity.Port

internal class AllPortsProvider(private val map2UiState: Map2UiState) : () -> List<Port>? {
    override fun invoke(): List<Port>? = map2UiState.allPorts
}
