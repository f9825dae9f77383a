/*
 * Bundles the port filter's click callbacks; each defaults to a no-op, so callers pass only the
 * ones they handle.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.core.entity.PortFilterType

data class PortFilterActions(
    val onToggleButtonClick: (PortFilterType) -> Unit = {},
    val onDeviceFilterButtonClick: () -> Unit = {},
)
