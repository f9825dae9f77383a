/*
 * Turns taps on the reservation bottom sheet into analytics events sent through the injected
 * LogService. The ViewModel holds no UI state of its own, and callers reach logging only through
 * its single EventManager. Every submit method follows the same order: build the event, call
 * updateRideInfo with the ride id and reservation flag, then call logEvent. Keep that order when
 * adding a new tap event.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sc.luup.luup_android.core.entity.analytics.reservation.TapCancelReservationEvent
import sc.luup.luup_android.core.entity.analytics.reservation.TapDeselectReservationEvent
import sc.luup.luup_android.core.entity.analytics.reservation.TapEndPortNameReservationEvent
import sc.luup.luup_android.core.entity.analytics.reservation.TapReservationSupportSheetEvent
import sc.luup.luup_android.core.entity.analytics.reservation.TapStartPortReservationNameEvent
import sc.luup.luup_android.coroutine.LogService

@HiltViewModel
class ReservationBottomSheetViewModel @Inject constructor(
    private val logService: LogService,
) : ViewModel() {

    /**
     * Created once per ViewModel, so every caller shares this one EventManager for the ViewModel's
     * lifetime.
     */
    val eventManager = EventManager()

    /**
     * Declared inner so its methods can call the enclosing ViewModel's logService without having
     * it passed in.
     */
    inner class EventManager {

        fun submitTapCancelReservationEvent(params: ReservationBottomSheetEventParameters) {
            val event = TapCancelReservationEvent()
            // The parameters' isReserved is passed as isReserving here and in each of the other
            // submit methods.
            logService.updateRideInfo(
                rideId = params.rideId,
                isReserving = params.isReserved,
            )
            logService.logEvent(event)
        }

        fun submitTapDeselectReservationEvent(params: ReservationBottomSheetEventParameters) {
            val event = TapDeselectReservationEvent()
            logService.updateRideInfo(
                rideId = params.rideId,
                isReserving = params.isReserved,
            )
            logService.logEvent(event)
        }

        fun submitTapReservationSupportSheetEvent(params: ReservationBottomSheetEventParameters) {
            val event = TapReservationSupportSheetEvent()
            logService.updateRideInfo(
                rideId = params.rideId,
                isReserving = params.isReserved,
            )
            logService.logEvent(event)
        }

        fun submitTapStartPortReservationNameEvent(params: ReservationBottomSheetEventParameters) {
            // Only the two port events carry a port id, and this one takes startPortId.
            val event = TapStartPortReservationNameEvent(
                portId = params.startPortId,
            )
            logService.updateRideInfo(
                rideId = params.rideId,
                isReserving = params.isReserved,
            )
            logService.logEvent(event)
        }

        fun submitTapEndPortNameReservationEvent(params: ReservationBottomSheetEventParameters) {
            // Takes returnPortId from the same parameters, unlike the start-port event, which
            // takes startPortId.
            val event = TapEndPortNameReservationEvent(
                portId = params.returnPortId,
            )
            logService.updateRideInfo(
                rideId = params.rideId,
                isReserving = params.isReserved,
            )
            logService.logEvent(event)
        }

    }
}
