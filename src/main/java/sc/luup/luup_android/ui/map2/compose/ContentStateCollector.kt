/*
 * Collects content-state values and hands the current camera state to updateCameraState only on
 * MAIN_CONTENT; every other content state is dropped without side effects.
 */
package sc.luup.luup_android.ui.map2.compose

import com.google.maps.android.compose.CameraPositionState

import kotlinx.coroutines.flow.FlowCollector

internal class ContentStateCollector(
    private val updateCameraState: (CameraPositionState) -> Unit,
    private val cameraPositionState: CameraPositionState,
) : FlowCollector<Map2UiState.ContentState> {
    override suspend fun emit(value: Map2UiState.ContentState) {
        if (value == Map2UiState.ContentState.MAIN_CONTENT) {
            updateCameraState(cameraPositionState)
        }
    }
}
