/*
 * Returns the end port held in Map2UiState, or null, on each invocation.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.core.entity.Port

internal class EndPortSupplier(
    private val map2UiState: Map2UiState,
) : () -> Port? {
    override fun invoke(): Port? = map2UiState.endPort
}
