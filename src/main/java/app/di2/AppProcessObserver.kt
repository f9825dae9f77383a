package app.di2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import model.AppStateBackground
import model.AppStateForeground
import nn.d_2
import sc.luup.luup_android.ScooterApp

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
    d_2.a.g("AppProcessStateChanged: Foreground")
    // StateFlow keeps only the latest value and skips equal ones, so a repeated Foreground emits
    // nothing new.
    app.appProcessStateRepository.stateFlow.value = AppStateForeground
  }

  override fun onStop(owner: LifecycleOwner) {
    super.onStop(owner)
    d_2.a.g("AppProcessStateChanged: Background")
    // A collector that misses a quick Foreground to Background switch only sees Background.
    app.appProcessStateRepository.stateFlow.value = AppStateBackground
  }
}
