/*
 * Queues a ride preparation navigation action on the walkthrough view model's event channel.
 */
package ui.trafficrule

internal class OpenRidePreparationCoroutine(
        private val viewModel: WalkthroughViewModel
    ) {
        suspend operator fun invoke() {
            viewModel.eventChannel.send(OpenActivityAction(RidePreparationDestination))
        }
    }
