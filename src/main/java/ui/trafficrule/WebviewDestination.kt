/*
 * Destination for the webview activity, carrying a PreparationTopActions type that navigation
 * passes on by name.
 */
package ui.trafficrule

import app.ui.compose2.PreparationTopActions

data class WebviewDestination(
	val type: PreparationTopActions,
) : ActivityDestination {
	override fun toString(): String = "DrabeMexWebviewActivity(type=$type)"
}
