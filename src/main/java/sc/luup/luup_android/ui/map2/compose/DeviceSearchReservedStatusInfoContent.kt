package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

@Composable
internal fun DeviceSearchReservedStatusInfoContent() {
  // Passes a fixed expiration, so the output never depends on runtime state.
  DeviceSearchReservedStatusInfo(expirationSec = 599L)
}
