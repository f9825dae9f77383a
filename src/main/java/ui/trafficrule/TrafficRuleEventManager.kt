/*
 * Holds the rule test's current URI and logs start-test and check-rules taps as action events
 * carrying the screen type; the two differ only in event name.
 */
package ui.trafficrule

import analytics.events.ActionEvent
import android.net.Uri
import androidx.lifecycle.ViewModel
import app.prefs.BrazeManager
import screen.ScreenType
import app.payment.AnalyticsTracker

internal class TrafficRuleEventManager(
	val logService: AnalyticsTracker,
	val brazeUtil: BrazeManager,
) : ViewModel() {

	/**
	 * Written by DrabeMexViewModel's URL action and by LoadingStateCoroutine, and read by
	 * CloseTestLogCoroutine.
	 */
	var uri: Uri? = null

	fun logStartTest(
		screenType: ScreenType,
	) {
		val params = mapOf(
			"screen_type" to screenType.value,
		)
		logService.log(ActionEvent("tap_start_test", params, 0))
	}

	fun logCheckRules(
		screenType: ScreenType,
	) {
		val params = mapOf(
			"screen_type" to screenType.value,
		)
		logService.log(ActionEvent("tap_check_rules", params, 0))
	}


}
