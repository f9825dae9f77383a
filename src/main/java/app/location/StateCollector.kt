/*
 * Feeds determineBusinessHours state into StateCollectorSink code 2 until collection ends.
 */
package app.location

suspend fun collectState(viewModel: LocationViewModel) {
    val flowState = viewModel.determineBusinessHours.state
    flowState.collect(
        StateCollectorSink(
            viewModel,
            2,
        ),
    )
}
