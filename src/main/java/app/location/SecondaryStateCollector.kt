/*
 * Feeds determineRideTime state into StateCollectorSink code 3 until collection ends.
 */
package app.location

suspend fun collectSecondaryState(viewModel: LocationViewModel) {
    val spec = viewModel.determineRideTime.state
    spec.collect(
        StateCollectorSink(
            viewModel,
            3,
        ),
    )
}
