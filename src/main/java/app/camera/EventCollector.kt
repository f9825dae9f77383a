/*
 * Sends ResultEvent into the view model's channel, suspending until a receiver takes it.
 */
package app.camera

import app.ui.result.ResultEvent

internal class EventCollector(val viewModel: CameraViewModel) {
    suspend fun collect() {
        viewModel.eventChannel.send(ResultEvent)
    }
}
