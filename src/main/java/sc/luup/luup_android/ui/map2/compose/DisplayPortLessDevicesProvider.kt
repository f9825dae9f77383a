/*
 * Returns the port-less devices the UI state marks for display, or null if absent.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.core.entity.Device

internal class DisplayPortLessDevicesProvider(private val map2UiState: Map2UiState) : () -> List<Device>? {
    override fun invoke(): List<Device>? = map2UiState.displayPortLessDevices
}
