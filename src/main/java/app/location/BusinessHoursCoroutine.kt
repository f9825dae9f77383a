/*
 * Asks the view model to determine business hours from its current map state.
 */
package app.location

class BusinessHoursCoroutine(private val viewModel: LocationViewModel) {

    suspend fun run() {
        viewModel.determineBusinessHours(viewModel.mapState)
    }
}
