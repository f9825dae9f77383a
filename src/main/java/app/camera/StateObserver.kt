/*
 * Invokes onMatch only when the given CameraPhotoParcelable equals CallbackState; otherwise it
 * does nothing.
 */
package app.camera

import app.dispatch.SwitchingLambda

internal class StateObserver(
    val eventManager: CameraPhotoParcelable,
    val onMatch: SwitchingLambda,
) {
    fun observe() {
        if (eventManager == CallbackState) {
            onMatch.invoke()
        }
    }
}
