/*
 * A fixed DescriptionLayout for the Map2.ReservationCompleted purpose. Its text comes from a map2
 * string resource rather than a snackbar one, its icon is the design system's completion drawable,
 * and as an object one stateless instance is shared.
 */
package sc.luup.luup_android.ui.snackbar.compose

import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveImage
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.snackbar.LuupSnackPurposeType
import sc.luup.luup_android.ui.snackbar.LuupSnackbarUiState

object ReservationCompletedSnackBarUiState : LuupSnackbarUiState.DescriptionLayout {
    override val purposeType: LuupSnackPurposeType = LuupSnackPurposeType.Map2.ReservationCompleted
    override val description: AdaptiveString =
        AdaptiveString(R.string.map2_reservation_ongoing_snackbar_message)
    override val icon: AdaptiveImage =
        AdaptiveImage(sc.luup.luup_android.core.designsystem.R.drawable.ic_global_complete)
}
