/*
 * Requests an issue token while sheetContent is true and stores a successful token in screen. On
 * failure it turns sheetContent off and section on, then logs the result.
 */
package app.callelin

import app.ui.components3.logUnlessCancelled

suspend fun issueTokenSuspendFunction(viewModel: CalleLinAgreementViewModel) {
    viewModel.uiState.section.value = false
    viewModel.uiState.sheetContent.value = true
    val result = runCatching { viewModel.getIssueTokenUseCase() }
    val token = result.getOrNull()
    if (token != null) {
        viewModel.uiState.screen.value = token
    }
    if (result.isFailure) {
        viewModel.uiState.sheetContent.value = false
        viewModel.uiState.section.value = true
    }
    result.logUnlessCancelled()
}
