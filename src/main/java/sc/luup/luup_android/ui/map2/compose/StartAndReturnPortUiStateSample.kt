/*
 * Fixed preview state with both ports named and different pin types, so previews show both pin
 * styles together.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.core.entity.PinUiType

internal class StartAndReturnPortUiStateSample : ReservationStartAndReturnPortUiState {
    override val startPortName: String = "渋谷駅東口地下駐輪場"
    override val returnPortName: String = "渋谷マークシティ"
    /**
     * Kickboard incentive on the start port, discount on the return port.
     */
    override val startPortPinUiType: PinUiType = PinUiType.KICKBOARD_INCENTIVE
    override val returnPortPinUiType: PinUiType = PinUiType.DISCOUNT
}
