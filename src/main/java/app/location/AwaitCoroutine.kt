/*
 * Suspends the caller until the view model's messaging token use case finishes fetchToken.
 */
package app.location

internal suspend fun AwaitCoroutine(viewModel: LocationViewModel) {
    viewModel.messagingTokenUseCase.fetchToken()
}
