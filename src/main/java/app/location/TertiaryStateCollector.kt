/*
 * Feeds autoCameraRecenterController state into StateCollectorSink code 4 until collection ends.
 */
package app.location

suspend fun collectTertiaryState(viewModel: LocationViewModel) {
    val stateFlow = viewModel.autoCameraRecenterController.state
    stateFlow.collect(
        StateCollectorSink(
            viewModel,
            4,
        ),
    )
}
