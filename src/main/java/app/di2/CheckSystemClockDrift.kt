package app.di2

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import sc.luup.luup_android.ScooterApp
import usecase.DriftCheckReason
import util.logUnlessCancelled

/**
 * Waits ten seconds and then checks the system clock drift with
 * [DriftCheckReason.OnAppStart]. A failure is passed to [logUnlessCancelled].
 */
public suspend fun checkSystemClockDrift(app: ScooterApp) {
  val result = runCatching {
    // The delay is inside runCatching, so cancellation during the ten-second wait is captured in
    // result instead of thrown.
    delay(10.seconds)

    app.checkSystemClockDriftUseCase.checkClockDrift(DriftCheckReason.OnAppStart)
  }

  result.logUnlessCancelled()
}
