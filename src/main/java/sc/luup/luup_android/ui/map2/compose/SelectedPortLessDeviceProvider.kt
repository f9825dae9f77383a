/*
 * Returns the selected port-less device from the UI state, or null if none.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.core.entity.Device

internal class SelectedPortLessDeviceProvider(private val map2UiState: Map2UiState) : () -> Device? {
    override fun invoke(): Device? = map2UiState.selectedPortLessDevice
}
