/*
 * Fetches a webview token, keeping isLoadingToken true during the request. On success it stores
 * the token. On failure it clears the URI and page URL and sets hasAutoLoaded to true.
 */
package ui.trafficrule

internal class LoadingStateCoroutine(
    private val viewModel: DrabeMexViewModel,
) {
    suspend operator fun invoke() {
        viewModel.state.hasAutoLoaded = false
        viewModel.state.isLoadingToken = true
        val result = viewModel.webviewTokenRepository.getWebviewToken()
        viewModel.state.isLoadingToken = false
        result.onSuccess { viewModel.state.webviewToken = it.token }
        result.onFailure {
            viewModel.eventManager.uri = null
            viewModel.state.setPageUrl(null)
            viewModel.state.hasAutoLoaded = true
        }
    }
}
