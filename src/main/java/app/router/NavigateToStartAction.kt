/*
 * Queues ScreenEventHandler on the event channel before invoking the dialog handler.
 */
package app.router

class NavigateToStartAction(private val viewModel: RouterViewModel) {
  suspend operator fun invoke() {
    viewModel.events.send(ScreenEventHandler)
    viewModel.errorHandler.showDialogAndNavigate()
  }
}
