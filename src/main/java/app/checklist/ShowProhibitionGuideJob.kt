/*
 * Delegates to the dialog controller's showDialogAndSend.
 */
package app.checklist

class ShowProhibitionGuideJob(
    private val viewModel: RideCheckViewModel
) {
    suspend fun run() {
        viewModel.dialogController.showDialogAndSend()
    }
}
