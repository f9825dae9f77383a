/*
 * Turns a tap on a tap guide item into a logged event and then a callback. On each invoke, the
 * code reads ride parameters from the first slot of paramsHolder and stores the ride id and state
 * in RideSession. It then logs an event named after the item, tagged with the port id, and only
 * after that calls the matching member of callbacks. If any cast fails, the code throws before the
 * callback runs.
 */
package app.reservation

import A.AnalyticsTracker
import A1.EventParams
import Jj.ImpressionEvent
import Jj.TapKickboardPrepareEvent
import Kj.RideState
import Wj.RideSession
import kotlin.jvm.internal.Lambda
import fa.ApiClient
import app.ride.TaskHolder

// Click handler for the tap guide items; actionId selects the item that was tapped.
class TapGuideClickAction(
    val viewModel: TapGuideViewModel,
    val paramsHolder: TaskHolder,
    val callbacks: TapGuideCallbacks,
    val actionId: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // Ids 0 to 5 select device, price, roadways, how-to-turn, traffic sign and notes. Any
        // other value, negative ones included, reaches the how-to-use branch, so an unexpected id
        // still logs and still fires a callback.
        when (actionId) {
            0 -> {
                val tracker: AnalyticsTracker = viewModel.eventManager
                // The first slot must hold an ApiClient whose rideId and portId are Strings and
                // whose rideState is a RideState. A wrong type or a null in any of these fields
                // throws, because every cast target is non-null.
                val params = paramsHolder.first as ApiClient
                tracker.getEventLogger()
                // Runs before logging and before the callback, so the callback fires with
                // RideSession already set to this ride.
                RideSession.setRideInfo(params.rideId as String, params.rideState as RideState)
                val portId = params.portId as String
                // The port id is passed first and again last, and 0 is the third event argument
                // throughout. Items 0 and 3 log an ImpressionEvent, and all the others log a
                // TapKickboardPrepareEvent.
                tracker.getEventLogger().logEvent(ImpressionEvent("tap_guide_device", EventParams.portParam(portId, "portId", "port_id", portId), 0))
                callbacks.onDeviceClick.invoke()
            }
            1 -> {
                val tracker: AnalyticsTracker = viewModel.eventManager
                val params = paramsHolder.first as ApiClient
                tracker.getEventLogger()
                RideSession.setRideInfo(params.rideId as String, params.rideState as RideState)
                val portId = params.portId as String
                tracker.getEventLogger().logEvent(TapKickboardPrepareEvent("tap_guide_price", EventParams.portParam(portId, "portId", "port_id", portId), 0))
                callbacks.onPriceClick.invoke()
            }
            2 -> {
                val tracker: AnalyticsTracker = viewModel.eventManager
                val params = paramsHolder.first as ApiClient
                tracker.getEventLogger()
                RideSession.setRideInfo(params.rideId as String, params.rideState as RideState)
                val portId = params.portId as String
                tracker.getEventLogger().logEvent(TapKickboardPrepareEvent("tap_guide_roadways", EventParams.portParam(portId, "portId", "port_id", portId), 0))
                callbacks.onRoadwaysClick.invoke()
            }
            3 -> {
                val tracker: AnalyticsTracker = viewModel.eventManager
                val params = paramsHolder.first as ApiClient
                tracker.getEventLogger()
                RideSession.setRideInfo(params.rideId as String, params.rideState as RideState)
                val portId = params.portId as String
                tracker.getEventLogger().logEvent(ImpressionEvent("tap_guide_how_to_turn", EventParams.portParam(portId, "portId", "port_id", portId), 0))
                callbacks.onHowToTurnClick.invoke()
            }
            4 -> {
                val tracker: AnalyticsTracker = viewModel.eventManager
                val params = paramsHolder.first as ApiClient
                tracker.getEventLogger()
                RideSession.setRideInfo(params.rideId as String, params.rideState as RideState)
                val portId = params.portId as String
                tracker.getEventLogger().logEvent(TapKickboardPrepareEvent("tap_guide_traffic_sign", EventParams.portParam(portId, "portId", "port_id", portId), 0))
                callbacks.onTrafficSignClick.invoke()
            }
            5 -> {
                val tracker: AnalyticsTracker = viewModel.eventManager
                val params = paramsHolder.first as ApiClient
                tracker.getEventLogger()
                RideSession.setRideInfo(params.rideId as String, params.rideState as RideState)
                val portId = params.portId as String
                tracker.getEventLogger().logEvent(TapKickboardPrepareEvent("tap_guide_notes", EventParams.portParam(portId, "portId", "port_id", portId), 0))
                callbacks.onNotesClick.invoke()
            }
            else -> {
                val tracker: AnalyticsTracker = viewModel.eventManager
                val params = paramsHolder.first as ApiClient
                tracker.getEventLogger()
                RideSession.setRideInfo(params.rideId as String, params.rideState as RideState)
                val portId = params.portId as String
                // Same steps with the how_to_use name, reached by every id outside 0 to 5.
                tracker.getEventLogger().logEvent(TapKickboardPrepareEvent("tap_guide_how_to_use", EventParams.portParam(portId, "portId", "port_id", portId), 0))
                callbacks.onHowToUseClick.invoke()
            }
        }
    }
}
