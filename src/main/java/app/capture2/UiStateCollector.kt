package app.capture2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class UiStateCollector(
    val viewModel: FinishRideViewModel
) : suspend (CoroutineScope) -> Unit {
    // Never returns: the flow keeps being collected until the scope is cancelled.
    override suspend fun invoke(scope: CoroutineScope) {
        val eventsFlow = viewModel.repository.eventsFlow
        // Events are handled one at a time, in the order they are emitted.
        eventsFlow.collect(FlowCollector { event -> viewModel.handleEvent(event) })
    }
}
