package app.router

import app.logging.Logger

/**
 * Runs the GDPR validation and emits the start destination when it succeeds.
 * A failure is logged and passed to [RouterViewModel.handleError].
 */
class StartupValidationAction(private val viewModel: RouterViewModel) {
  /**
   * A failure never reaches emitDestination; handleError alone chooses where navigation goes.
   */
  suspend operator fun invoke() {
    // Any exception from validation is caught here, so an HttpException can be mapped by its
    // status code.
    runCatching { viewModel.validateGDPRUseCase() }
      .fold(
        onSuccess = { viewModel.emitDestination() },
        onFailure = {
          Logger.error(it)
          viewModel.handleError(it)
        },
      )
  }
}
