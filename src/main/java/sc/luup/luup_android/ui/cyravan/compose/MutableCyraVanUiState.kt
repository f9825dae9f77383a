/*
 * Holds the CyraVan screen's UI state as Compose snapshot state, so assigning any property
 * recomposes the composables that read it.
 */
package sc.luup.luup_android.ui.cyravan.compose

import android.graphics.Bitmap
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Starts on the top page with progress complete, every flag false, and both error slots and the
 * document image null.
 */
internal class MutableCyraVanUiState : CyraVanUiState {
    override var screenState: CyraVanScreenState by mutableStateOf(CyraVanScreenState.TopPage)
    override var progressState: CyraVanUiState.ProgressState by
        mutableStateOf(CyraVanUiState.ProgressState.COMPLETE)
    override var shouldShowNotHaveDialog: Boolean by mutableStateOf(false)
    override var shouldShowLiquidCommonErrorDialog: Boolean by mutableStateOf(false)
    /**
     * Holds a Throwable rather than a Boolean flag; null is the default.
     */
    override var shouldShowLiquidApplyError: Throwable? by mutableStateOf(null)
    override var shouldShowLiquidActivateErrorDialog: Boolean by mutableStateOf(false)
    override var shouldShowLiquidSubmitError: Throwable? by mutableStateOf(null)
    override var documentImage: Bitmap? by mutableStateOf(null)
    override var shouldShowUserUpdateAge16ProofErrorDialog: Boolean by mutableStateOf(false)
}
