/*
 * Holds a shared composable lambda rendering the kickboard description preview.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

internal val descriptionKickboardPreviewLambda = @Composable {
	DeviceSearchDescriptionBottomSheetContentKickboradPreview()
}
