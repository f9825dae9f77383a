/*
 * Delegates straight to DeviceFoundByBLEBottomSheetPageWithKickBoardPreview, adding no state or
 * layout.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

@Composable
fun DeviceFoundByBLEBottomSheetPageWithKickBoardPreviewContent() = DeviceFoundByBLEBottomSheetPageWithKickBoardPreview()
