package app.di2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import sc.luup.luup_android.ScooterApp
import sc.luup.luup_android.core.entity.AppProcessState
import timber.log.Timber

/**
 * Listens to lifecycle callbacks and reports the app process state
 * (foreground on start, background on stop) to the app process state
 * repository.
 */
public class AppProcessObserver(
  private val app: ScooterApp,
) : DefaultLifecycleObserver {
  override fun onStart(owner: LifecycleOwner) {
    super.onStart(owner)
    Timber.d("AppProcessStateChanged: Foreground")
    // StateFlow keeps only the latest value and skips equal ones, so a repeated Foreground emits
    // nothing new.
    app.appProcessStateRepository.updateStatus(AppProcessState.Foreground)
  }

  override fun onStop(owner: LifecycleOwner) {
    super.onStop(owner)
    Timber.d("AppProcessStateChanged: Background")
    // A collector that misses a quick Foreground to Background switch only sees Background.
    app.appProcessStateRepository.updateStatus(AppProcessState.Background)
  }
}
