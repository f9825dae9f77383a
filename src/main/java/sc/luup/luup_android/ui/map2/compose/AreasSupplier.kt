/*
 * Reads the current areas list from Map2UiState each time it is invoked.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.core.entity.Area

internal class AreasSupplier(
    private val map2UiState: Map2UiState,
) : () -> List<Area>? {
    override fun invoke(): List<Area>? = map2UiState.areas
}
