/*
 * Runs the map screen's startup location flow. It may first show an explanatory dialog, then
 * decides whether location access is available. With access it starts location updates and initial
 * loading; without it, it reports a null location. The Bluetooth permission check runs either way,
 * and intent extras decide whether the permission is requested and whether initial messages load.
 */
package app.location

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.dialog2.AppDialogUiState
import app.dialog2.BaseButton
import app.dialog2.ButtonsSection
import app.dialog2.TextSection
import app.ui4.AdaptiveString
import kotlinx.coroutines.delay
import sc.luup.luup_android.ui.map2.Map2Activity

internal suspend fun Map2Activity.initialLocationCheck() {
  // Explains the location permission first when asked to and it is not granted yet.
  if (lazyFirst.value == true &&
      !permissionRepository.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
    mapViewModel.dialogHost.showDialog(
        AppDialogUiState(
            title = TextSection(AdaptiveString(2131886927), AdaptiveString(2131886926)),
            buttons = ButtonsSection(BaseButton(AdaptiveString(2131886300), null), null)))
    // Pauses briefly after showing the dialog, before the permission checks below run.
    delay(10L)
  }
  val permissions =
      arrayOf(
          Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
  val hasPermission =
      when {
        permissions.any {
          ContextCompat.checkSelfPermission(permissionRepository.context, it) ==
              PackageManager.PERMISSION_GRANTED
        } -> true
        shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> false
        intent.extras?.getBoolean("extra_is_initial_startup", false) == true ->
            requestPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        else -> false
      }
  checkBluetoothPermission()
  if (hasPermission) {
    mapViewModel.requestLocationUpdates(lazyParams.value)
    mapViewModel.loadInitialData()
  } else {
    // Without access, the view model gets a null location instead of starting updates.
    mapViewModel.onLocationUpdated(null)
  }
  if (intent.extras?.getBoolean("extra_displayed_ride_start_message_list", false) == true) {
    mapViewModel.loadInitialMessages()
  }
  // The analytics event and the pending queue run only when lazyParams is true, whatever the
  // permission result.
  if (lazyParams.value) {
    mapViewModel.mapAnalytics.logOpenTopMap()
    mapViewModel.processPendingQueue()
  }
}
