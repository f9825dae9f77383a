package app.di2

import sc.luup.luup_android.ScooterApp
import util.logUnlessCancelled

/**
 * Fetches the latest remote config. A failure is passed to [logUnlessCancelled].
 */
public suspend fun fetchRemoteConfig(app: ScooterApp) {
  // runCatching traps every Throwable, cancellation included, and hands it to logUnlessCancelled.
  val result = runCatching {
    app.fetchRemoteConfigUseCase()
  }

  result.logUnlessCancelled()
}
