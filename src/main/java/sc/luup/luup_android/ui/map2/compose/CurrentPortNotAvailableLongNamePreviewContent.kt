/*
 * Builds sample port UI state from a not-available Port, then gives it much longer name and
 * address strings before rendering CurrentPort with default-constructed actions.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.PortNotAvailableReason

// Sample data for a port that is not available, with a long name and address
@Composable
internal fun CurrentPortNotAvailableLongNamePreviewContent() {
  val state = MutableCurrentPortUiState()
  state.updateBy(Port(notAvailableReason = PortNotAvailableReason.NOT_AVAILABLE))
  state.imageUrl = ""
  // Set after updateBy, so these values replace anything it wrote to the name and address; both
  // strings are several times the length of the other samples.
  state.portName = "\u9577\u3044\u30c6\u30b9\u30c8\u30dd\u30fc\u30c8\u540d\u79f0\u9577\u3044\u30c6\u30b9\u30c8\u30dd\u30fc\u30c8\u540d\u79f0"
  state.portAddress = "\u9577\u3044\u30c6\u30b9\u30c8\u30dd\u30fc\u30c8\u4f4f\u6240\u9577\u3044\u30c6\u30b9\u30c8\u30dd\u30fc\u30c8\u4f4f\u6240\u9577\u3044\u30c6\u30b9\u30c8\u30dd\u30fc\u30c8\u4f4f\u6240"
  CurrentPort(uiState = state, actions = CurrentPortBottomSheetActions())
}
