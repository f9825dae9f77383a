/*
 * A suspending wrapper that forwards to the dialog actions' showConfirmAndRefresh.
 */
package app.camera

internal class ConfigUpdater(val viewModel: CameraViewModel) {
    suspend fun update() {
        viewModel.captureSource.showConfirmAndRefresh()
    }
}
