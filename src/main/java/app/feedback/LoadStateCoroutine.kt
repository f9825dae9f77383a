/*
 * Emits an OpenContactLink event carrying the finish-ride controller's contact link on the event
 * flow.
 */
package app.feedback

import app.dialog.OpenContactLink

class LoadStateCoroutine(
    private val viewModel: EvaluationViewModel,
) {
    suspend fun run() {
        viewModel.eventFlow.emit(OpenContactLink(viewModel.finishRideController.contactLink))
    }
}
