/*
 * Logs a tap on the payment entry, tagged with the device location, and then sends an effect that
 * opens card setup in MENU mode.
 */
package app.concierge.effects

import android.location.Location
import analytics.events.TapKickboardPrepareEvent

public class TapPaymentAnalytics(
    private val owner: RunWithLoadingContinuation
) {
    public suspend operator fun invoke() {
        // A failed location lookup becomes null, so the event is still logged, just with null lat
        // and lng. The card menu opens only after this lookup returns.
        val location: Location? = this.owner.locationProvider.getLocation(
            60000L
        ).getOrNull()
        this.owner.analyticsHost.analyticsTracker().logEvent(
            TapKickboardPrepareEvent(
                "tap_payment_on_preparation",
                mapOf(
                    "lat" to location?.latitude,
                    "lng" to location?.longitude
                ),
                0
            )
        )
        this.owner.effects.send(
            OpenActivity(
                destination = CreditCardMenu
            )
        )
    }
}
