package app.di2

import sc.luup.luup_android.ScooterApp
import util.logUnlessCancelled

/**
 * Starts observing the app color scheme. A failure is passed to
 * [logUnlessCancelled].
 */
public suspend fun observeAppColorScheme(app: ScooterApp) {
  // Exceptions, CancellationException included, end up in result rather than reaching the caller.
  val result = runCatching { app.observeAppColorSchemeUseCase.observe() }

  result.logUnlessCancelled()
}
