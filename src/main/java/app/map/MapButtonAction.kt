/*
 * A callable that runs one map-screen button behaviour, chosen by actionId, against the state of
 * viewModel. An actionId of 0 logs a start_ride_flow impression and then goes on through
 * launchQrReader. An actionId of 1 clears the ride info, restarts its loader and then takes the
 * same launchQrReader path. Any other value launches QrReaderActivity directly through launcher
 * and logs a tap event. Because the class implements () -> Unit, it can be passed wherever a plain
 * click handler is expected, as MapFloatingButtonActions does for onScanQrCodeButtonClick.
 */
package app.map

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.viewModelScope
import app.ekyc.flow.TaskDispatcher
import app.location.BeforeRideState
import app.location.Map2ViewModel
import analytics.events.ActionEvent
import analytics.events.ImpressionEvent
import event.EventParameters
import sc.luup.luup_android.ui.qr_reader.QrReaderActivity

/**
 * 地図画面のボタン動作を整理するクラス。
 *
 * `actionId` の番号で実行する処理を切り替えます。
 */
class MapButtonAction(
    val viewModel: Map2ViewModel,
    val context: Context,
    val launcher: ActivityResultLauncher<Intent>,
    val actionId: Int,
) : () -> Unit {
    override fun invoke() {
        // The map state is read once per tap, and every branch below uses this same snapshot.
        val uiState = viewModel.mapState
        when (actionId) {
            // Log the start of the ride flow, then continue to the QR reader flow
            0 -> {
                // Both casts throw a ClassCastException if parameters is not a TaskDispatcher or
                // its state is not EventParameters.
                val rideId =
                    ((viewModel.imageSource.parameters as TaskDispatcher).state as EventParameters).rideId
                // From Android 12 (API 31, S) Bluetooth scanning has its own runtime permission,
                // while older versions gate BLE scanning behind fine location. The result is
                // logged as "on" or "off".
                val hasBluetoothPermission =
                    viewModel.eventManager.permissionChecker.hasAllPermissions(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            Manifest.permission.BLUETOOTH_SCAN
                        } else {
                            Manifest.permission.ACCESS_FINE_LOCATION
                        },
                    )

                // The port state is synced from the snapshot before the impression is logged and
                // the reader opens.
                viewModel.eventManager.syncPortState(uiState)
                viewModel.eventManager.logSink().log(
                    ImpressionEvent(
                        eventName = "start_ride_flow",
                        params =
                        mapOf(
                            "bluetooth_permission" to (if (hasBluetoothPermission) "on" else "off"),
                            "ride_id" to rideId,
                        ),
                    ),
                )
                launchQrReader(context, viewModel, launcher)
            }
            // Reset the ride info state, then continue to the QR reader flow
            1 -> {
                val targetViewModel = viewModel.viewModelHolder.viewModel
                val rideInfo = targetViewModel.rideInfo
                // Hides the panel, drops its content and clears the loading flag before the loader
                // restarts, so no stale ride info remains visible.
                rideInfo.isVisible.value = false
                rideInfo.content.value = null
                rideInfo.isLoading.value = false
                // Runs in the target view model's viewModelScope, so the load is cancelled when
                // that view model is cleared.
                targetViewModel.rideInfoLoader.start(targetViewModel.viewModelScope)
                launchQrReader(context, viewModel, launcher)
            }
            // Open the QR reader and log the scan start
            else -> {
                // This is null when no port is selected, and the extra is then stored as null.
                val returnPortId = uiState.getSelectedPort()?.portId
                launcher.launch(
                    Intent(context, QrReaderActivity::class.java).apply {
                        putExtra("extra_return_port_id", returnPortId)
                        putExtra("extra_is_tab_switch_enabled", false)
                        // The explicit String? cast picks the String overload of putExtra, so the
                        // extra holds a null String.
                        putExtra("extra_selected_device_serial", null as String?)
                    },
                )

                // The event name depends only on whether the map UI state differs from
                // BeforeRideState.DEFAULT. Latitude and longitude are logged as null when no
                // current location is known.
                viewModel.eventManager.logSink().log(
                    if (uiState.getMapUiState() !=
                        BeforeRideState.DEFAULT
                    ) {
                        ActionEvent(
                            eventName = "tap_qrcode_scan_start_with_end_port",
                            params =
                            mapOf(
                                "latitude" to uiState.getCurrentLocation()?.latitude,
                                "longitude" to uiState.getCurrentLocation()?.longitude,
                            ),
                        )
                    } else {
                        ActionEvent(
                            eventName = "tap_qrcode_scan_start",
                            params =
                            mapOf(
                                "latitude" to uiState.getCurrentLocation()?.latitude,
                                "longitude" to uiState.getCurrentLocation()?.longitude,
                            ),
                        )
                    },
                )
            }
        }
    }
}
