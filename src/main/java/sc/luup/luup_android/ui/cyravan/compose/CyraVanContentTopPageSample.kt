/*
 * Calls CyraVanContent with an anonymous CyraVanUiState built field for field like the
 * preview-page sample's, then a null second argument and sixteen do-nothing lambdas, so the two
 * samples render the same input.
 */
package sc.luup.luup_android.ui.cyravan.compose

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.entity.analytics.TapCyraVanDocEvent

/**
 * Same fixed state as CyraVanContentPreviewPageSample: confirm-capture page, no image, no
 * dialogs or errors, progress COMPLETE.
 */
internal object CyraVanContentTopPageSample {
    @Composable
    fun invoke() {
        // Sixteen callbacks follow the state and the null, matched by position to CyraVanContent's
        // parameters; only the fourth takes arguments.
        CyraVanContent(
            object : CyraVanUiState {
                override val screenState: CyraVanScreenState
                    get() = CyraVanScreenState.ConfirmCaptureImagePage
                override val documentImage: Bitmap?
                    get() = null
                override val shouldShowNotHaveDialog: Boolean
                    get() = false
                override val shouldShowLiquidCommonErrorDialog: Boolean
                    get() = false
                override val shouldShowLiquidApplyError: Throwable?
                    get() = null
                override val shouldShowLiquidActivateErrorDialog: Boolean
                    get() = false
                override val shouldShowLiquidSubmitError: Throwable?
                    get() = null
                override val shouldShowUserUpdateAge16ProofErrorDialog: Boolean
                    get() = false
                // COMPLETE is the only progress value either sample uses.
                override val progressState: CyraVanUiState.ProgressState
                    get() = CyraVanUiState.ProgressState.COMPLETE
            },
            null,
            {}, { }, { }, { _: TapCyraVanDocEvent.DocType, _: TapCyraVanDocEvent.SubmitType? ->
                Unit
            }, { }, { }, { }, { }, { }, { }, { }, { }, { }, { }, { }, { }
        )
    }
}
