/*
 * Fixed preview state for a reservation with a return port but no start port; both pins use
 * PinUiType.NONE.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.core.entity.PinUiType

internal class StartAndReturnPortUiStateNoStartSample : ReservationStartAndReturnPortUiState {
    /**
     * Null here exercises the layout path where no start port has been chosen.
     */
    override val startPortName: String? = null
    override val returnPortName: String = "渋谷マークシティ"
    override val startPortPinUiType: PinUiType = PinUiType.NONE
    override val returnPortPinUiType: PinUiType = PinUiType.NONE
}
