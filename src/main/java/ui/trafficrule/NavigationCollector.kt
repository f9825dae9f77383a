/*
 * Turns navigation and link events into activity starts. NavigationCollector maps each destination
 * to its activity. The passed and ride preparation screens are tagged with the traffic rule test
 * as their launch origin, and the webview screen with its type's name. It then starts that
 * activity and finishes the current one when the context is an Activity. OpenLinkCollector opens a
 * link's URL with an ACTION_VIEW intent.
 */
package ui.trafficrule

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector
import launching.LaunchedFrom
import links.OpenLinkEvent
import sc.luup.luup_android.ui.ride_preparation.RidePreparationActivity
import sc.luup.luup_android.ui.traffic_rule_test_2025.DrabeMexPassedActivity
import sc.luup.luup_android.ui.traffic_rule_test_2025.DrabeMexWebviewActivity

// Starts the activity of the destination and closes the current one.
internal class NavigationCollector(
	private val context: Context,
) : FlowCollector<OpenActivityAction> {

	override suspend fun emit(value: OpenActivityAction) {
		val launchedFrom = LaunchedFrom.TRAFFIC_RULE_TEST
		val intent = when (val dest = value.destination) {
			is PassedDestination -> Intent(context, DrabeMexPassedActivity::class.java).apply {
				putExtra("launched_from", launchedFrom)
			}
			is RidePreparationDestination -> Intent(context, RidePreparationActivity::class.java).apply {
				putExtra("launched_from", launchedFrom)
			}
			is WebviewDestination -> Intent(context, DrabeMexWebviewActivity::class.java).apply {
				// The enum constant's name is sent, so renaming a PreparationTopActions constant
				// changes the value the webview screen receives.
				putExtra("extra_type", dest.type.name)
			}
		}
		context.startActivity(intent)
		(context as? Activity)?.finish()
	}
}

internal class OpenLinkCollector(
	private val context: Context,
) : FlowCollector<OpenLinkEvent> {

	override suspend fun emit(value: OpenLinkEvent) {
		context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(value.link.url)))
	}
}
