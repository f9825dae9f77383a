/*
 * Runs the update call of updateAge16ProofUseCase on its default dispatcher while the status is
 * IN_PROCESS. On success it tracks a registration-complete analytics event carrying the chosen
 * document type and emits ActionEvent; on failure it logs and sets updateFailed. Either way the
 * status ends at COMPLETE.
 */
package app.cyravan

import app.analytics.CyraVanDocumentType
import app.analytics.CompleteCyraVanRegistrationEvent
import app.logging.Logger
import app.model.DocumentType
import app.ui.components5.ActionEvent
import app.ui.components5.ScreenStatus
import kotlinx.coroutines.withContext

public suspend fun updateAge16ProofJob(viewModel: LiquidViewModel) {
    viewModel.state.run {
        setStatus(ScreenStatus.IN_PROCESS)
        runCatching {
            withContext(viewModel.updateAge16ProofUseCase.defaultDispatcher) {
                viewModel.updateAge16ProofUseCase.update()
            }
        }.onSuccess {
            val selectedDocType = viewModel.savedStateHandle.get<DocumentType>("selected_doc_type")
            // Maps the saved selection to the analytics type; Unspecified or no saved key both
            // give documentType = null, so the event is still tracked without a type.
            val documentType = when (selectedDocType) {
                DocumentType.DriverLicense -> CyraVanDocumentType.DriverLicense
                DocumentType.Passport -> CyraVanDocumentType.Passport
                DocumentType.ResidenceCard -> CyraVanDocumentType.ResidenceCard
                DocumentType.IndividualNumberCard -> CyraVanDocumentType.IndividualNumberCard
                DocumentType.Unspecified -> null
                null -> null
            }
            viewModel.eventManager.tracker.track(CompleteCyraVanRegistrationEvent(documentType = documentType))
            viewModel.effects.emit(ActionEvent)
        }.onFailure {
            Logger.log(it)
            updateFailed.value = true
        }

        setStatus(ScreenStatus.COMPLETE)
    }
}
