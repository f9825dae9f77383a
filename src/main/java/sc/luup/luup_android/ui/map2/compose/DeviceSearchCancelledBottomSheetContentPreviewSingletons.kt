/*
 * Holds a shared composable lambda that renders the cancelled-content preview.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

internal val cancelledContentPreviewLambda = @Composable {
	DeviceSearchCancelledBottomSheetContentPreview()
}
