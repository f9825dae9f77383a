/*
 * Runs legacy-property removal on the dispatcher that the use case itself supplies, suspending
 * until it is done.
 */
package app.router

import kotlinx.coroutines.withContext

class RemoveLegacyPropertiesAction(private val viewModel: RouterViewModel) {
  suspend operator fun invoke() {
    withContext(viewModel.removeLegacyPropertiesUseCase.defaultDispatcher) {
      viewModel.removeLegacyPropertiesUseCase()
    }
  }
}
