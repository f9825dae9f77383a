/*
 * Read-only Compose state: progress stage, current page, dialog flags, two optional error
 * throwables and an optional document bitmap. @Stable promises Compose that implementations notify
 * composition whenever these public properties change.
 */
package sc.luup.luup_android.ui.cyravan.compose

import android.graphics.Bitmap

import androidx.compose.runtime.Stable

@Stable
interface CyraVanUiState {

    enum class ProgressState {
        IN_PROCESS,
        COMPLETE,
        SUBMIT,
        SUBMIT_COMPLETE
    }

    val progressState: ProgressState
    val screenState: CyraVanScreenState
    val shouldShowUserUpdateAge16ProofErrorDialog: Boolean
    val shouldShowNotHaveDialog: Boolean
    val shouldShowLiquidActivateErrorDialog: Boolean
    val shouldShowLiquidSubmitError: Throwable?
    val shouldShowLiquidApplyError: Throwable?
    val shouldShowLiquidCommonErrorDialog: Boolean
    val documentImage: Bitmap?

}
