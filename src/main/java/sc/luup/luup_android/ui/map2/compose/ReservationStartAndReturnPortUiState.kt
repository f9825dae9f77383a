/*
 * Contract for UI state giving start and return port names, each nullable, alongside a pin type
 * for each port that is never null.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.core.entity.PinUiType

interface ReservationStartAndReturnPortUiState {
    val startPortName: String?
    val startPortPinUiType: PinUiType
    val returnPortName: String?
    val returnPortPinUiType: PinUiType
}
