package sc.luup.luup_android.ui.map2.compose

import com.google.maps.android.compose.CameraMoveStartedReason

/**
 * Both checks read cameraPositionState, so a null state always yields false.
 */
internal class Map2IsMapMovingWithGesture(
    private val state: Map2UiState,
) : () -> Boolean {
    // True only while the camera is still moving because of a user gesture.
    override fun invoke(): Boolean =
        state.cameraPositionState?.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE &&
            state.cameraPositionState?.isMoving == true
}
