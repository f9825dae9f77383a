/*
 * Builds sample port UI state from a Port outside business hours and renders CurrentPort with
 * default-constructed actions.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.PortNotAvailableReason

// Sample data for a port outside its business hours
@Composable
internal fun CurrentPortOutsideBusinessHoursPreviewContent() {
  val state = MutableCurrentPortUiState()
  // updateBy runs first, so the three assignments after it keep their values even if updateBy sets
  // those fields.
  state.updateBy(Port(notAvailableReason = PortNotAvailableReason.OUTSIDE_BUSINESS_HOURS))
  state.imageUrl = ""
  state.portName = "\u30c6\u30b9\u30c8\u30dd\u30fc\u30c8\u540d\u79f0"
  state.portAddress = "\u30c6\u30b9\u30c8\u30dd\u30fc\u30c8\u4f4f\u6240"
  CurrentPort(uiState = state, actions = CurrentPortBottomSheetActions())
}
