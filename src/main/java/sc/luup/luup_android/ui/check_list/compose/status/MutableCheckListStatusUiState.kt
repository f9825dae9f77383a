/*
 * Compose-observable implementation of CheckListStatusUiState. Each property is backed by
 * mutableStateOf and starts as null, so a new value recomposes any composable that reads it.
 */
package sc.luup.luup_android.ui.check_list.compose.status

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.ProceedJustBeforeRide
import sc.luup.luup_android.core.entity.RemainingBatteryLevel

class MutableCheckListStatusUiState: CheckListStatusUiState {
    override var proceedJustBeforeRide: ProceedJustBeforeRide? by mutableStateOf(null)
    override var device: Device? by mutableStateOf(null)
    override var battery: RemainingBatteryLevel? by mutableStateOf(null)
}
