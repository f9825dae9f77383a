/*
 * Logs an analytics event with the current audio output route, whether music is playing and the
 * volume fraction. startPeriodicReport repeats this on an IO scope through
 * PeriodicMediaStatusLambda, and the job field keeps a second loop from starting while one runs.
 */
package app.ride.flow3

import analytics.events.ScreenEvent
import app.payment.AnalyticsTracker
import app.device.status.VolumeMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class MediaPlayStatusReporter(
    private val logService: AnalyticsTracker,
    private val androidAudioRepository: VolumeMonitor,
) {
    private var job: Job? = null
    /**
     * SupervisorJob keeps a failed child job from cancelling this scope, so a later
     * startPeriodicReport can still launch.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    suspend fun reportPlayStatus() {
        val info = androidAudioRepository.getCurrentRouteInfo()
        val isPlaying = androidAudioRepository.audioManager.isMusicActive
        val volume = androidAudioRepository.getVolumeFraction()
        logService.logEvent(
            ScreenEvent(
                name = "periodic_media_play_status",
                params = mapOf(
                    "is_audio_playing" to isPlaying,
                    "audio_output_device_type" to info?.deviceTypeName,
                    "audio_output_is_bluetooth" to info?.isBluetooth,
                    "audio_output_is_device_speaker" to info?.isDeviceSpeaker,
                    "volume" to volume,
                )
            )
        )
    }

    fun startPeriodicReport() {
        // A running loop makes this a no-op; a finished or never-started job lets a new loop
        // launch.
        if (job?.isActive == true) return
        job = scope.launch {
            with(PeriodicMediaStatusLambda(this@MediaPlayStatusReporter)) { invoke() }
        }
    }
}
