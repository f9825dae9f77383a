/*
 * Renders DeviceSearchCancelledStatusInfo with no arguments, adding no state or layout of its own.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

@Composable
internal fun DeviceSearchCancelledStatusInfoContent() {
  DeviceSearchCancelledStatusInfo()
}
