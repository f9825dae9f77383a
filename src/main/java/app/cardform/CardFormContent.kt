/*
 * Builds the Compose content lambda for the card form screen, taking padding from its caller. The
 * form and any billing dialog are stacked in a full-size Box. After the Box, formState.locale
 * decides whether a processing overlay or a preview is added. Every field callback is forwarded
 * unchanged to CreditCardFormContent.
 */
package app.cardform

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.capture.session.CaptureSession
import app.ui.dialog.DialogHost

fun CardFormContent(
    formState: CaptureSession,
    cardNumberContent: (String, Boolean) -> Unit,
    expiryContent: (String, Boolean) -> Unit,
    cvcContent: (Int?) -> Unit,
    postalContent: (Int?) -> Unit,
    nameContent: (String) -> Unit,
    errorContent: () -> Unit,
    buttonContent: () -> Unit,
    submitAction: () -> Unit,
    billingDetails: DialogHost?
): @Composable (PaddingValues) -> Unit = { padding ->

    Box(
        modifier = Modifier.fillMaxSize().padding(padding),
        contentAlignment = Alignment.TopStart
    ) {
        // The state argument is always null here; all other arguments pass straight through.
        CreditCardFormContent(
            state = null,
            formState = formState,
            cardNumberContent = cardNumberContent,
            expiryContent = expiryContent,
            cvcContent = cvcContent,
            postalContent = postalContent,
            nameContent = nameContent,
            errorContent = errorContent,
            buttonContent = buttonContent,
            submitAction = submitAction
        )
        // Drawn after the form inside the Box, so the dialog sits on top of it. Nothing is drawn
        // when billingDetails or its state is null.
        billingDetails?.state?.let { RenderUiState(it, billingDetails.eventHandler) }
    }
    if(formState.locale == ProcessingState.IN_PROCESS) { ContentBox(Modifier, true) }
    if(formState.locale == ProcessingState.COMPLETE) {CreditCardFormPreview()}
}
