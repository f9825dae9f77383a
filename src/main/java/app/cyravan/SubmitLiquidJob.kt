/*
 * Submits the token with the saved document type and maps the outcome onto the screen: "reviewing"
 * completes and navigates, any other status marks SUBMIT_COMPLETE, and a failure is logged and
 * stored in submitError.
 */
package app.cyravan

import app.logging.Logger
import app.model.DocumentType
import app.ui.components5.ScreenState
import app.ui.components5.ScreenStatus
import kotlinx.coroutines.withContext

public suspend fun submitLiquidJob(viewModel: LiquidViewModel, token: String) {
    with(viewModel.state) {
        runCatching {
            // The !! throws inside runCatching when the key is absent, so a missing selection goes
            // to onFailure rather than escaping the job.
            val selectedDocType = viewModel.savedStateHandle.get<DocumentType>("selected_doc_type")!!

            withContext(viewModel.liquidSubmitUseCase.dispatcher) {
                viewModel.liquidSubmitUseCase.submit(
                    token,
                    selectedDocType,
                )
            }
        }.onSuccess { status ->
            // Only a "reviewing" result leaves this screen
            if (status == "reviewing") {
                setStatus(ScreenStatus.COMPLETE)
                viewModel.setScreenState(ScreenState.NavigateEvent)
            } else {
                setStatus(ScreenStatus.SUBMIT_COMPLETE)
            }
        }.onFailure {
            Logger.log(it)
            submitError.value = it
            setStatus(ScreenStatus.COMPLETE)
        }
    }
}
