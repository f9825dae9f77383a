/*
 * Emits the ActionToEmit event on the view model's event flow.
 */
package app.ride.flow2

class EmitUiEventJob(
    private val viewModel: ReadDeviceViewModel
) {
    suspend operator fun invoke() {
        viewModel.eventFlow.emit(ActionToEmit)
    }
}
