/*
 * Logs taps on the start and return port names of a reservation, each as an action event that
 * carries the port id.
 */
package app.reservation

import app.ekyc.flow.TaskDispatcher
import analytics.events.ActionEvent
import analytics.events.ImpressionEvent
import logging.setupAnalyticsContext
import tracking.AnalyticsTracker

class ReservationPortEventTracker : AnalyticsTracker() {
    
    fun trackStartPortClick(params: TaskDispatcher) {
        val event = ActionEvent(
            name = "tap_start_port_name_reservation",
            params = mapOf("port_id" to params.primary)
        )
        
        analyticsService()
        // The analytics context comes from the dispatcher's screen name and ride state, and it is
        // set before the event is logged.
        setupAnalyticsContext(params.screenName, params.rideState)
        analyticsService().logEvent(event)
    }
    
    fun trackReturnPortClick(params: TaskDispatcher) {
        // A missing return port is logged with an empty port id rather than skipped.
        val portId = params.secondary ?: ""
        val event = ActionEvent(
            name = "tap_end_port_name_reservation",
            params = mapOf("port_id" to portId)
        )
        
        analyticsService()
        setupAnalyticsContext(params.screenName, params.rideState)
        analyticsService().logEvent(event)
    }
}
