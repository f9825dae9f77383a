/*
 * Loading action carrying a UiEvent as the destination to open.
 */
package app.ride.flow2

data class OpenActivity(
    val destination: UiEvent
) : LoadingAction()
