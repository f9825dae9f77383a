/*
 * Sends analytics for taps on the reservation-support bottom sheet's guide entries. The ViewModel
 * holds an injected LogService, and its single EventManager instance calls that service for every
 * tap. Each submit method takes one parameters object and makes two calls in the same order. First
 * it updates the ride info with the ride ID and reservation flag. Then it logs a guide event built
 * only from the port ID.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sc.luup.luup_android.core.entity.analytics.reservation_support.TapGuideDeviceEvent
import sc.luup.luup_android.core.entity.analytics.reservation_support.TapGuideHowToTurnEvent
import sc.luup.luup_android.core.entity.analytics.reservation_support.TapGuideHowToUseEvent
import sc.luup.luup_android.core.entity.analytics.reservation_support.TapGuideNotesEvent
import sc.luup.luup_android.core.entity.analytics.reservation_support.TapGuidePriceEvent
import sc.luup.luup_android.core.entity.analytics.reservation_support.TapGuideRoadwaysEvent
import sc.luup.luup_android.core.entity.analytics.reservation_support.TapGuideTrafficSignEvent
import sc.luup.luup_android.coroutine.LogService

/**
 * Hilt supplies LogService through the injected constructor, so this ViewModel should be obtained
 * through Hilt rather than built by hand.
 */
@HiltViewModel
class ReservationSupportBottomSheetViewModel @Inject constructor(
    private val logService: LogService,
) : ViewModel() {

    /**
     * Created once for each ViewModel instance; because EventManager is an inner class, its
     * methods reach this instance's logService.
     */
    val eventManager: EventManager = EventManager()

    /**
     * Its seven submit methods are identical except for the event class they build.
     */
    inner class EventManager {
        // Every method updates ride info before logging, so a new guide event should keep this
        // same two-call order.
        fun submitTapGuideDeviceEvent(params: ReservationSupportBottomSheetEventParameters) {
            // The parameters' isReserved value is passed as the isReserving argument.
            logService.updateRideInfo(rideId = params.rideId, isReserving = params.isReserved)
            logService.logEvent(analyticsEvent = TapGuideDeviceEvent(portId = params.portId))
        }

        fun submitTapGuideHowToTurnEvent(params: ReservationSupportBottomSheetEventParameters) {
            logService.updateRideInfo(rideId = params.rideId, isReserving = params.isReserved)
            logService.logEvent(analyticsEvent = TapGuideHowToTurnEvent(portId = params.portId))
        }

        fun submitTapGuideHowToUseEvent(params: ReservationSupportBottomSheetEventParameters) {
            logService.updateRideInfo(rideId = params.rideId, isReserving = params.isReserved)
            logService.logEvent(analyticsEvent = TapGuideHowToUseEvent(portId = params.portId))
        }

        fun submitTapGuideNotesEvent(params: ReservationSupportBottomSheetEventParameters) {
            logService.updateRideInfo(rideId = params.rideId, isReserving = params.isReserved)
            logService.logEvent(analyticsEvent = TapGuideNotesEvent(portId = params.portId))
        }

        fun submitTapGuidePriceEvent(params: ReservationSupportBottomSheetEventParameters) {
            logService.updateRideInfo(rideId = params.rideId, isReserving = params.isReserved)
            logService.logEvent(analyticsEvent = TapGuidePriceEvent(portId = params.portId))
        }

        fun submitTapGuideRoadwaysEvent(params: ReservationSupportBottomSheetEventParameters) {
            logService.updateRideInfo(rideId = params.rideId, isReserving = params.isReserved)
            logService.logEvent(analyticsEvent = TapGuideRoadwaysEvent(portId = params.portId))
        }

        fun submitTapGuideTrafficSignEvent(params: ReservationSupportBottomSheetEventParameters) {
            logService.updateRideInfo(rideId = params.rideId, isReserving = params.isReserved)
            logService.logEvent(analyticsEvent = TapGuideTrafficSignEvent(portId = params.portId))
        }
    }
}
