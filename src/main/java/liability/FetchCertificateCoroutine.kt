/*
 * Looks up the certificate URL for the entered digits through the view model's use case and writes
 * the result into the shared UI state: the URL on success, or a message progress state on failure.
 */
package liability

import app.flow.update
import app.ui.textfield.MessageException
import kotlin.coroutines.cancellation.CancellationException
import logging.Logger2

internal suspend fun fetchCertificate(viewModel: LiabilityInsuranceViewModel, digits: String) {
    val state = viewModel._state

    runCatching {
        viewModel.getLiabilityInsuranceCertificateUseCase.getLiabilityCertificateUrl(digits)
    }
        .onSuccess { certificateUrl ->
            state.update {
                it.copy(
                    insuranceCertificateUrl = certificateUrl,
                )
            }
        }
        .onFailure { throwable ->
            // A lookup cancelled for newer digits is not a failure to show.
            if (throwable is CancellationException) throw throwable
            Logger2.d(throwable)
            // A throwable without a message falls back to a fixed string resource, so the UI
            // always has some text to show.
            val message = throwable.message
                ?: viewModel.resourceProvider.getString(2131886278)
            state.update {
                it.copy(
                    progressState = MessageException(message)
                )
            }
        }
}
