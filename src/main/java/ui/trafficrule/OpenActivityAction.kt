/*
 * Wraps a destination as a navigation event; toString prints it as OpenActivity.
 */
package ui.trafficrule

internal data class OpenActivityAction(val destination: ActivityDestination) {
	override fun toString(): String = "OpenActivity(destination=$destination)"

	companion object
}
