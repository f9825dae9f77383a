/*
 * Builds sample port UI state from a full-capacity Port and renders CurrentPort with it and
 * default-constructed actions.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.PortNotAvailableReason

// Sample data for a port at full capacity
@Composable
internal fun CurrentPortFullCapacityPreviewContent() {
  val state = MutableCurrentPortUiState()
  // Only notAvailableReason is passed by name, so every other Port parameter takes its default
  // value.
  state.updateBy(Port(notAvailableReason = PortNotAvailableReason.FULL_CAPACITY))
  state.imageUrl = ""
  state.portName = "\u30c6\u30b9\u30c8\u30dd\u30fc\u30c8\u540d\u79f0"
  state.portAddress = "\u30c6\u30b9\u30c8\u30dd\u30fc\u30c8\u4f4f\u6240"
  CurrentPort(uiState = state, actions = CurrentPortBottomSheetActions())
}
