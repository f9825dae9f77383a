/*
 * Builds sample port UI state from an available Port and renders CurrentPort with it and
 * default-constructed actions.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.PortNotAvailableReason

// Sample data for an available port
@Composable
internal fun CurrentPortAvailablePreviewContent() {
  val state = MutableCurrentPortUiState()
  state.updateBy(Port(notAvailableReason = PortNotAvailableReason.AVAILABLE))
  // Assigned after updateBy, so these values stand even if updateBy writes the same fields.
  state.imageUrl = ""
  state.portName = "\u30c6\u30b9\u30c8\u30dd\u30fc\u30c8\u540d\u79f0"
  state.portAddress = "\u30c6\u30b9\u30c8\u30dd\u30fc\u30c8\u4f4f\u6240"
  CurrentPort(uiState = state, actions = CurrentPortBottomSheetActions())
}
