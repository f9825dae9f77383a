/*
 * A fixed, stateless DescriptionLayout for the CopiedToClipboard purpose. It combines an app
 * string resource with the design system's completion icon, and as an object the one instance is
 * shared wherever it is shown.
 */
package sc.luup.luup_android.ui.snackbar.compose

import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveImage
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.snackbar.LuupSnackPurposeType
import sc.luup.luup_android.ui.snackbar.LuupSnackbarUiState

object CopiedToClipboardSnackbarUiState : LuupSnackbarUiState.DescriptionLayout {
    override val purposeType: LuupSnackPurposeType = LuupSnackPurposeType.CopiedToClipboard
    override val description: AdaptiveString = AdaptiveString(R.string.snackbar_copied_to_clipboard)
    override val icon: AdaptiveImage =
        AdaptiveImage(sc.luup.luup_android.core.designsystem.R.drawable.ic_global_complete)
}
