/*
 * Read-only state for the check-list status screen: the pre-ride data, the device and its
 * remaining battery level, each of which may be null.
 */
package sc.luup.luup_android.ui.check_list.compose.status

import androidx.compose.runtime.Stable
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.ProceedJustBeforeRide
import sc.luup.luup_android.core.entity.RemainingBatteryLevel

@Stable
interface CheckListStatusUiState {
    val proceedJustBeforeRide: ProceedJustBeforeRide?
    val device: Device?
    val battery: RemainingBatteryLevel?

}
