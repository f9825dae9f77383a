/*
 * Renders CyraVanContent once from an anonymous CyraVanUiState whose getters return constants, so
 * every recomposition sees the same state. The state is followed by a null second argument and
 * sixteen lambdas, each of which ignores its input.
 */
package sc.luup.luup_android.ui.cyravan.compose

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.entity.analytics.TapCyraVanDocEvent

/**
 * Draws CyraVanContent from a fixed state with every callback a no-op, so no tap or dismiss here
 * changes anything.
 */
internal object CyraVanContentPreviewPageSample {
    @Composable
    fun invoke() {
        // Arguments are positional, so their order has to match CyraVanContent's parameter list
        // exactly; adding or reordering a parameter there breaks this call.
        CyraVanContent(
            object : CyraVanUiState {
                // Custom getters rather than stored values, so each read returns the same
                // constant.
                override val screenState: CyraVanScreenState
                    get() = CyraVanScreenState.ConfirmCaptureImagePage
                override val documentImage: Bitmap?
                    get() = null
                override val shouldShowNotHaveDialog: Boolean
                    get() = false
                override val shouldShowLiquidCommonErrorDialog: Boolean
                    get() = false
                // The apply and submit errors are nullable Throwables rather than flags; null
                // means no error is supplied.
                override val shouldShowLiquidApplyError: Throwable?
                    get() = null
                override val shouldShowLiquidActivateErrorDialog: Boolean
                    get() = false
                override val shouldShowLiquidSubmitError: Throwable?
                    get() = null
                override val shouldShowUserUpdateAge16ProofErrorDialog: Boolean
                    get() = false
                override val progressState: CyraVanUiState.ProgressState
                    get() = CyraVanUiState.ProgressState.COMPLETE
            },
            null,
            { },
            { },
            { },
            { _: TapCyraVanDocEvent.DocType, _: TapCyraVanDocEvent.SubmitType? -> },
            { },
            { },
            { },
            { },
            { },
            { },
            { },
            { },
            { },
            { },
            { },
            { }
        )
    }
}
