/*
 * Turns taps on the device-search bottom sheet into analytics events. Each of the six submit
 * methods copies fields from a DeviceSearchBottomSheetEventParameters into its own event type. It
 * then calls the injected LogService twice: first updateRideInfo with the ride id and reservation
 * flag, then logEvent with the event. The methods only read the parameters object and never change
 * it, so the same object can be passed for several taps.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import sc.luup.luup_android.core.entity.analytics.device_search.TapCloseLocationDescriptionEvent
import sc.luup.luup_android.core.entity.analytics.device_search.TapCloseNotFoundEvent
import sc.luup.luup_android.core.entity.analytics.device_search.TapCloseSearchVehicleEvent
import sc.luup.luup_android.core.entity.analytics.device_search.TapNextLocationDescriptionEvent
import sc.luup.luup_android.core.entity.analytics.device_search.TapNotFoundSearchVehicleEvent
import sc.luup.luup_android.core.entity.analytics.device_search.TapRideStartSearchVehicleEvent
import sc.luup.luup_android.coroutine.LogService

@HiltViewModel
class DeviceSearchBottomSheetViewModel @Inject constructor(
    private val logService: LogService,
) : ViewModel() {

    /**
     * Created once per view model and exposed so the UI can call the submit methods on it.
     */
    val eventManager = EventManger()

    /**
     * Declared inner so its methods reach the outer logService. It holds no state of its own.
     */
    inner class EventManger {

        // Sends only port, device and kickboard flag. Location, accuracy and expiry are not part
        // of this event.
        fun submitTapCloseLocationDescriptionEvent(params: DeviceSearchBottomSheetEventParameters) {
            val event = TapCloseLocationDescriptionEvent(
                portId = params.portId,
                deviceId = params.deviceId,
                isKickboard = params.isKickboard,
            )
            // Every submit method makes this call before logEvent. rideId and isReserved may both
            // be null, as they are on a parameters object built by empty().
            logService.updateRideInfo(params.rideId, params.isReserved)
            logService.logEvent(event)
        }

        // Same three fields as the location-description close event. Only the event type differs.
        fun submitTapCloseNotFoundEvent(params: DeviceSearchBottomSheetEventParameters) {
            val event = TapCloseNotFoundEvent(
                portId = params.portId,
                deviceId = params.deviceId,
                isKickboard = params.isKickboard,
            )
            logService.updateRideInfo(params.rideId, params.isReserved)
            logService.logEvent(event)
        }

        // Adds userLocation, which may be null, and accuracyRadiusMeter, which is 0f unless set,
        // to the three id fields.
        fun submitTapCloseSearchVehicleEvent(params: DeviceSearchBottomSheetEventParameters) {
            val event = TapCloseSearchVehicleEvent(
                portId = params.portId,
                deviceId = params.deviceId,
                isKickboard = params.isKickboard,
                userLocation = params.userLocation,
                accuracyRadius = params.accuracyRadiusMeter,
            )
            logService.updateRideInfo(params.rideId, params.isReserved)
            logService.logEvent(event)
        }

        // Same three fields as the close events above, sent when the user moves past the location
        // description.
        fun submitTapNextLocationDescriptionEvent(params: DeviceSearchBottomSheetEventParameters) {
            val event = TapNextLocationDescriptionEvent(
                portId = params.portId,
                deviceId = params.deviceId,
                isKickboard = params.isKickboard,
            )
            logService.updateRideInfo(params.rideId, params.isReserved)
            logService.logEvent(event)
        }

        // Only this event and the ride-start event report expirationSeconds. It is 0 unless set.
        fun submitTapNotFoundSearchVehicleEvent(params: DeviceSearchBottomSheetEventParameters) {
            val event = TapNotFoundSearchVehicleEvent(
                portId = params.portId,
                deviceId = params.deviceId,
                isKickboard = params.isKickboard,
                userLocation = params.userLocation,
                accuracyRadius = params.accuracyRadiusMeter,
                expirationSeconds = params.expirationSeconds,
            )
            logService.updateRideInfo(params.rideId, params.isReserved)
            logService.logEvent(event)
        }

        // Sends the same six fields as the not-found event, so both carry the same location,
        // accuracy and expiry values for one parameters object.
        fun submitTapRideStartSearchVehicleEvent(params: DeviceSearchBottomSheetEventParameters) {
            val event = TapRideStartSearchVehicleEvent(
                portId = params.portId,
                deviceId = params.deviceId,
                isKickboard = params.isKickboard,
                userLocation = params.userLocation,
                accuracyRadius = params.accuracyRadiusMeter,
                expirationSeconds = params.expirationSeconds,
            )
            logService.updateRideInfo(params.rideId, params.isReserved)
            logService.logEvent(event)
        }
    }
}
