/*
 * Shows the kickboard variant of the ongoing-reservation bottom sheet preview by delegating to
 * ReservationOngoingBottomSheetContentKickboardPreview.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
@Suppress("FunctionName", "TestFunctionName")
fun ReservationOngoingBottomSheetContentKickboardPreviewWrapper() {
    ReservationOngoingBottomSheetContentKickboardPreview()
}
