/*
 * Asks the view model to send the start destination as a router event.
 */
package app.router

class CheckDestinationAction(private val viewModel: RouterViewModel) {
  suspend operator fun invoke() {
    viewModel.emitDestination()
  }
}
