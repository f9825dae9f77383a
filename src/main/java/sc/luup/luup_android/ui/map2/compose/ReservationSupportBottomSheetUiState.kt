/*
 * Sealed UI states for the sheet, each exposing its event parameters.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Stable

@Stable
sealed interface ReservationSupportBottomSheetUiState {
    val eventParameters: ReservationSupportBottomSheetEventParameters
}
