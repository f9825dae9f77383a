/*
 * Holds a shared composable lambda that renders the cycle description preview.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

internal val descriptionCyclePreviewLambda = @Composable {
	DeviceSearchDescriptionBottomSheetContentCyclePreview()
}
