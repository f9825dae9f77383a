/*
 * Emits LoadState on the view model's events flow, suspending until the flow accepts it.
 */
package app.torrimex.ui

class SurveyDismissContinuation(private val viewModel: SignupSurveyViewModel) {
    suspend fun run() {
        viewModel.events.emit(LoadState)
    }
}
