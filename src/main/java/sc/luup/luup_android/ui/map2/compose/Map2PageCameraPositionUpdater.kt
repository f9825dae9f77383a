/*
 * Turns the view model's camera-position setter into a plain function value. Compose code can then
 * pass a CameraPositionState to updateCameraPositionStateForCompose without holding Map2ViewModel
 * itself.
 */
package sc.luup.luup_android.ui.map2.compose

import com.google.maps.android.compose.CameraPositionState
import sc.luup.luup_android.ui.map2.Map2ViewModel

internal class Map2PageCameraPositionUpdater(
    private val viewModel: Map2ViewModel,
) : (CameraPositionState) -> Unit {
    override fun invoke(cameraPositionStateForState: CameraPositionState) {
        viewModel.updateCameraPositionStateForCompose(cameraPositionStateForState)
    }
}
