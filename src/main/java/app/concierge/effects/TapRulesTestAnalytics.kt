/*
 * Logs a tap on the rules test entry, tagged with the device location, and then sends an effect
 * that opens the walkthrough from ride preparation.
 */
package app.concierge.effects

import android.location.Location
import analytics.events.ActionEvent

public class TapRulesTestAnalytics(
    private val owner: RunWithLoadingContinuation
) {
    public suspend operator fun invoke() {
        // A failed location lookup becomes null, so the event is still logged, just with null lat
        // and lng. The walkthrough opens only after this lookup returns.
        val location: Location? = this.owner.locationProvider.getLocation(
            60000L
        ).getOrNull()
        this.owner.analyticsHost.analyticsTracker().logEvent(
            ActionEvent(
                "tap_rules_test_on_preparation",
                mapOf(
                    "lat" to location?.latitude,
                    "lng" to location?.longitude
                ),
                0
            )
        )
        this.owner.effects.send(
            OpenActivity(
                destination = DrabeMex
            )
        )
    }
}
