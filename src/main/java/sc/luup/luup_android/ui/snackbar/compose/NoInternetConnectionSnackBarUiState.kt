/*
 * A fixed DescriptionLayout whose purpose type sits under Map2 as NoInternetConnection. It uses an
 * app string resource and the design system's alert icon, and as an object it is one shared,
 * stateless instance.
 */
package sc.luup.luup_android.ui.snackbar.compose

import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveImage
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.snackbar.LuupSnackPurposeType
import sc.luup.luup_android.ui.snackbar.LuupSnackbarUiState

object NoInternetConnectionSnackBarUiState : LuupSnackbarUiState.DescriptionLayout {
    override val purposeType: LuupSnackPurposeType = LuupSnackPurposeType.Map2.NoInternetConnection
    override val description: AdaptiveString = AdaptiveString(R.string.snackbar_no_internet_connection)
    /**
     * This uses the alert icon, not the completion icon, matching the out-of-service snackbar.
     */
    override val icon: AdaptiveImage =
        AdaptiveImage(sc.luup.luup_android.core.designsystem.R.drawable.ic_global_alert)
}
