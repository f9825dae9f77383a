/*
 * Supplies a sample cancelled bottom sheet: the surface lambda wraps the content lambda, which
 * builds its own sample state on each composition.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sc.luup.luup_android.core.entity.Device

internal val cancelledSheetSurfaceLambda = @Composable {
	Surface {
		cancelledSheetContentLambda()
	}
}


internal val cancelledSheetContentLambda = @Composable {
	val modifier = Modifier
	// The fields are set inside apply, so the state is filled before the content reads it.
	val uiState = MutableDeviceSearchBottomSheetUiState().apply {
		deviceType = Device.DeviceType.Lae
		serialNumber = "123456"
	}
	val actions = DeviceSearchBottomSheetActions()

	DeviceSearchCancelledBottomSheetContent(
		modifier = modifier,
		uiState = uiState,
		actions = actions,
	)
}
