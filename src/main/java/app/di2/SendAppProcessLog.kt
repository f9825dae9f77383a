package app.di2

import sc.luup.luup_android.ScooterApp
import util.logUnlessCancelled

/**
 * Sends the app process log. A failure is passed to [logUnlessCancelled].
 */
public suspend fun sendAppProcessLog(app: ScooterApp) {
  // Failures and cancellation are captured here instead of thrown, then logged conditionally.
  val result = runCatching {
    app.sendAppProcessLogUseCase()
  }

  result.logUnlessCancelled()
}
