/*
 * Returns the camera's current bearing in degrees, read from the camera state per call.
 */
package sc.luup.luup_android.ui.map2.compose

import com.google.maps.android.compose.CameraPositionState

internal class BearingProvider(private val cameraPositionState: CameraPositionState) : () -> Float {
    override fun invoke(): Float = cameraPositionState.position.bearing
}
