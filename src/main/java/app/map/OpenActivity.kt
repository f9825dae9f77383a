/*
 * Navigation action that opens the given RideState destination.
 */
package app.map

data class OpenActivity(val destination: RideState) : NavigationAction()
