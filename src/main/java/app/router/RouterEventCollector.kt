package app.router

import sc.luup.luup_android.ui.router.RouterActivity

/**
 * Collects the router events of [RouterViewModel] and passes them to the activity.
 */
class RouterEventCollector(private val activity: RouterActivity) {
  suspend operator fun invoke() {
    // Suspends until cancelled and handles events one at a time, in arrival order.
    activity.viewModel.state.collect { event ->
      activity.onRouterEvent(event)
    }
  }
}
