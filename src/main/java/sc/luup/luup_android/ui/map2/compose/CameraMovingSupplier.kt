/*
 * Returns the camera's live isMoving flag on each call, read fresh every time.
 */
package sc.luup.luup_android.ui.map2.compose

import com.google.maps.android.compose.CameraPositionState

internal class CameraMovingSupplier(
    private val cameraPositionState: CameraPositionState,
) : () -> Boolean {
    override fun invoke() = cameraPositionState.isMoving
}
