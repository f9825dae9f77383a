package app.helmet

import android.app.Activity
import app.camera.CameraViewModel
import app.ride.flow.DispatchingCollector
import guidance.HelmetSelfieViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Collector for capture events from HelmetSelfieViewModel
 */
class CaptureEventCollector(
    private val viewModel: HelmetSelfieViewModel,
    private val activity: Activity,
    private val host: CameraViewModel?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Start collecting events
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // variant 14 of the shared collector handles these events
        viewModel.eventFlow.collect(DispatchingCollector(14, activity, host))
    }
}
