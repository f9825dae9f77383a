/*
 * A fixed, stateless DescriptionLayout for the ChangesCompleted purpose. It pairs a string
 * resource from the app module with the design system's completion icon, and being an object,
 * every use shares this one instance.
 */
package sc.luup.luup_android.ui.snackbar.compose

import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveImage
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.snackbar.LuupSnackPurposeType
import sc.luup.luup_android.ui.snackbar.LuupSnackbarUiState

object ChangesCompletedSnackBarUiState : LuupSnackbarUiState.DescriptionLayout {
    override val purposeType: LuupSnackPurposeType = LuupSnackPurposeType.ChangesCompleted
    override val description: AdaptiveString = AdaptiveString(R.string.snackbar_changes_completed)
    /**
     * The drawable is passed by the named resId argument; the sibling objects pass it
     * positionally.
     */
    override val icon: AdaptiveImage =
        AdaptiveImage(resId = sc.luup.luup_android.core.designsystem.R.drawable.ic_global_complete)
}
