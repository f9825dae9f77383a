/*
 * Bundles many small Map2Activity callbacks into one zero-argument function whose action code
 * picks the behaviour. Depending on the code, it reads launch extras from the activity's intent,
 * shows an error message by string resource, forwards events to the map view model, opens ride
 * preparation, recomputes end-port availability, or returns the view model store and creation
 * extras. Each call runs only the branch for the code given at construction, and branches that act
 * rather than read return Unit.
 */
package app.location

import android.content.Intent
import androidx.lifecycle.viewModelScope
import analytics.events.ImpressionEvent
import app.model.DeviceFilterType
import app.preparation.LaunchSource
import app.prefs.DeviceFilterTypeKey
import app.settings.DeviceFilterTypeOrder
import app.bottomsheet.FooterScreenState
import app.util.IntentExtras
import kotlin.jvm.internal.Lambda
import sc.luup.luup_android.R
import sc.luup.luup_android.ui.map2.Map2Activity
import sc.luup.luup_android.ui.ride_preparation.RidePreparationActivity

/**
 * action is fixed per instance, and any code outside 0 to 17 falls to the last branch.
 */
class MapActivityAction(
    private val activity: Map2Activity,
    private val action: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (action) {
            0 -> {
                val intent = activity.intent
                // Returns null when the activity has no intent, and otherwise the flag, defaulting
                // to false.
                return intent?.getBooleanExtra("extra_is_initial_startup", false)
            }
            1 -> {
                val intent = activity.intent
                // The launch params are read through IntentExtras with Map2LaunchParams as the
                // expected class, and the result is null without an intent.
                return intent?.let {
                    IntentExtras.getParcelable(it, "extra_launch_params", Map2LaunchParams::class.java)
                }
            }
            2 -> {
                // Cases 2 to 8 differ only in the string resource passed to showErrorMessage.
                Map2Activity.showErrorMessage(activity, R.string.alert_dialog_bluetooth_notsupported_title)
                return Unit
            }
            3 -> {
                Map2Activity.showErrorMessage(activity, R.string.connected_to_other_device_title)
                return Unit
            }
            4 -> {
                Map2Activity.showErrorMessage(activity, R.string.connected_to_other_device_for_reserving_title)
                return Unit
            }
            5 -> {
                Map2Activity.showErrorMessage(activity, R.string.alert_dialog_bluetooth_disabled_title)
                return Unit
            }
            6 -> {
                Map2Activity.showErrorMessage(activity, R.string.quick_start_error_battery_title)
                return Unit
            }
            7 -> {
                Map2Activity.showErrorMessage(activity, R.string.pin_authentication_failed_title)
                return Unit
            }
            8 -> {
                Map2Activity.showErrorMessage(activity, R.string.pending_ride_authorization_failed_title)
                return Unit
            }
            9 -> {
                activity.mapViewModel.onBleDeviceDecided(FooterScreenState)
                return Unit
            }
            10 -> {
                val mapViewModel = activity.mapViewModel
                // Hides the select-mode controller in the view model scope, then logs an
                // impression for the delete-success sheet.
                mapViewModel.selectModeController.hide(mapViewModel.viewModelScope)
                activity.mapViewModel.eventManager.analytics()
                    .send(ImpressionEvent("tap_delete_ble_success_sheet", 0))
                return Unit
            }
            11 -> {
                val launchSource = LaunchSource.ENTRY
                val intent = Intent(activity, RidePreparationActivity::class.java)
                // LaunchSource.ENTRY is put under launched_from for the started
                // RidePreparationActivity.
                intent.putExtra("launched_from", launchSource)
                activity.startActivity(intent)
                return Unit
            }
            12 -> {
                val mapViewModel = activity.mapViewModel
                val uiState = mapViewModel.map2UiState
                // The filter type comes first from the pending ride's device type and then from
                // the current ride's. Kickboards give KICKBOARD, and any other device type gives
                // CYCLE.
                var deviceFilterType: DeviceFilterType? = null
                val pendingDeviceType = uiState.pendingRideState?.deviceType
                if (pendingDeviceType != null) {
                    deviceFilterType =
                        if (pendingDeviceType.isKickboard()) DeviceFilterType.KICKBOARD else DeviceFilterType.CYCLE
                } else {
                    val rideDeviceType = uiState.rideState?.deviceType
                    if (rideDeviceType != null) {
                        deviceFilterType =
                            if (rideDeviceType.isKickboard()) DeviceFilterType.KICKBOARD else DeviceFilterType.CYCLE
                    }
                }
                if (deviceFilterType == null) {
                    // falls back to the filter type stored in the map settings
                    val index = (mapViewModel.mapSettingRepository.preferences
                        .get(DeviceFilterTypeKey.instance, 0) as Number).toInt()
                    // The stored value, 0 when absent, indexes DeviceFilterTypeOrder.types, so a
                    // stored 1 picks types[1].
                    deviceFilterType = DeviceFilterTypeOrder.types[index] as DeviceFilterType
                }
                val mapState = mapViewModel.mapState
                // Availability is recomputed only when an end port exists, using the selected
                // port, the pending ride state, the chosen filter type and the current display
                // mode.
                mapState.endPort?.updateAvailability(
                    mapState.endPort,
                    mapState.selectedPort,
                    mapState.pendingRideState,
                    null,
                    deviceFilterType,
                    mapState.mapUiState.displayMode()
                )
                // The end port is read again from map2UiState after the update and passed to
                // updatePort with false.
                val endPort = activity.mapViewModel.map2UiState.endPort
                if (endPort != null) {
                    activity.updatePort(endPort, false)
                }
                return Unit
            }
            13 -> {
                val intent = activity.intent
                return intent?.getStringExtra("extra_port_id_from_deeplink")
            }
            14 -> {
                val intent = activity.intent
                // Unlike case 0, a missing intent or absent extra yields true here.
                return intent?.getBooleanExtra("extra_send_open_top_map_log_confirmation", true) ?: true
            }
            // Cases 15 and 17 return the view model store, while 16 and every other code return
            // the default creation extras.
            15 -> return activity.viewModelStore
            16 -> return activity.defaultViewModelCreationExtras
            17 -> return activity.viewModelStore
            else -> return activity.defaultViewModelCreationExtras
        }
    }
}
