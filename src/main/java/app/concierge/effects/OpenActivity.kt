/*
 * Effect asking the collector to start the activity that matches its destination.
 */
package app.concierge.effects

public data class OpenActivity(
    public val destination: CameraStatus
) : ActionCompletion()
