/*
 * Builds the scaffold bodies for two screens as composable lambdas that take the scaffold's
 * PaddingValues. Each body draws its main content first and then adds optional layers only when
 * the state it was given calls for them. The profile body adds a progress box and a status dialog.
 * The ride body adds the dialog owner's overlay. Callers own all state and callbacks, and these
 * builders only read the state and pass the callbacks on. The ride body works out start and end
 * padding for left-to-right layout and sets the bottom padding to zero.
 */
package app.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.di.ComposeUtils
import app.nfc.RideDialogOwner
import app.nfc.RideScreenUiState
import app.profile2.DialogState
import app.shared.util.MixedHelpers
import app.ui.components.BaseDecoder
import app.ui.injection.RideHistoryActionLambda
import app.ui.injection.RideHistoryInputLambda
import app.ui.injection.RideHistoryNavHostLambda
import app.ui7.UiHelpers

object ProfileInputScreenContent {
    /**
     * Scaffold content of the profile input screen: the form fields, a progress overlay while
     * [ProfileInputPageUiState.shouldShowProgress] is set, and the status dialog when one is present.
     */
    fun profileInput(
        uiState: ProfileInputPageUiState,
        onNameChange: (String) -> Unit,
        onBirthdayChange: (String) -> Unit,
        onEmailChange: (String) -> Unit,
        onCampaignToggle: (Boolean) -> Unit,
        onStartClick: () -> Unit,
        dialogState: DialogState?,
        onDialogConfirm: () -> Unit,
    ): @Composable (PaddingValues) -> Unit = { paddingValues ->
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // The form is drawn first, so the progress box and dialog that follow in the same Box
            // are stacked above it.
            UiHelpers.renderFormFields(
                Modifier.fillMaxSize(),
                uiState,
                onNameChange,
                onBirthdayChange,
                onEmailChange,
                onCampaignToggle,
                onStartClick,
            )
            // The progress content appears only while the state sets this flag, and it is removed
            // on the next recomposition after the flag clears.
            if (uiState.shouldShowProgress) {
                BaseDecoder.ContentBox()
            }
            // A null dialog state means no dialog is shown, so onDialogConfirm can only fire while
            // a dialog is present.
            if (dialogState != null) {
                UiHelpers.renderStatusDialog(dialogState, onDialogConfirm)
            }
        }
    }

    /**
     * Scaffold content that hosts the ride dialogs, padded on every side but the bottom,
     * and renders the owner's overlay state when there is one.
     */
    fun rideDialogsHost(
        uiState: RideScreenUiState,
        onInputChange: RideHistoryInputLambda,
        onNavigate: RideHistoryNavHostLambda,
        onTermsClick: RideHistoryActionLambda,
        onPrivacyClick: RideHistoryActionLambda,
        onReceiptRegister: RideHistoryActionLambda,
        onDialogEvent: RideHistoryActionLambda,
        dialogOwner: RideDialogOwner?,
    ): @Composable (PaddingValues) -> Unit = { innerPadding ->
        ComposeUtils.RideDialogsHost(
            Modifier.padding(
                start = innerPadding.calculateStartPadding(LayoutDirection.Ltr),
                top = innerPadding.calculateTopPadding(),
                end = innerPadding.calculateEndPadding(LayoutDirection.Ltr),
                bottom = 0.dp,
            ),
            uiState,
            onInputChange,
            onNavigate,
            onTermsClick,
            onPrivacyClick,
            onReceiptRegister,
            onDialogEvent,
        )
        if (dialogOwner != null) {
            // An owner can exist with no overlay, so both the owner and its overlay state must be
            // non-null before anything more is drawn.
            val overlayState = dialogOwner.overlayState
            if (overlayState != null) {
                // The overlay's events go to the owner's own handler, not to any of the ride
                // history callbacks passed to the host.
                MixedHelpers.renderUiState(overlayState, dialogOwner.onOverlayEvent)
            }
        }
    }
}
