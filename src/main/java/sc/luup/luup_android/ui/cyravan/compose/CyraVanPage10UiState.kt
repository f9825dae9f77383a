/*
 * Gives a CyraVanUiState whose values are all fixed vals, so whatever reads it always gets the
 * same screen, progress and flags.
 */
package sc.luup.luup_android.ui.cyravan.compose

import android.graphics.Bitmap

// Fixed top-page state with no dialogs or errors, used for previews.
private class CyraVanPage10UiState : CyraVanUiState {

    override val screenState = CyraVanScreenState.TopPage
    /**
     * With no bitmap here, readers of this state see the case where no document image exists.
     */
    override val documentImage: Bitmap? = null
    override val shouldShowLiquidCommonErrorDialog: Boolean = false
    override val shouldShowLiquidSubmitError: Throwable? = null
    override val shouldShowLiquidApplyError: Throwable? = null
    override val shouldShowLiquidActivateErrorDialog: Boolean = false
    override val shouldShowUserUpdateAge16ProofErrorDialog: Boolean = false
    override val shouldShowNotHaveDialog: Boolean = false
    override val progressState = CyraVanUiState.ProgressState.COMPLETE
}
