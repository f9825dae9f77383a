/*
 * Builds the app's Dagger component lazily and, on the first onCreate, copies providers from it
 * into the fields of the ScooterApp instance before the platform's Application.onCreate runs. The
 * component manager creates the component from Dagger_AppComponent with an AppModule around this
 * application; onCreate casts the result to AppComponent2 and reads each provider through get().
 * Some fields take the provided object as it is, while others get a new object built from several
 * provided parts, such as a TaskRouter from the Firebase repository and default dispatcher.
 */
package app.di2

import android.app.Application
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.api.NotificationHelper
import util.dispatch.TaskRouter
import app.remote2.FirebaseRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.payment.AnalyticsTracker
import app.prefs.BrazeManager
import app.prefs.PreferenceStore
import repository.AppProcessStateRepository
import repository.EventLogHistoryRepository
import app.data.remote.LaunchMessageReadLogStore
import app.data.remote.ServerTimeProvider
import app.data.remote.ThemePreferenceStore
import sc.luup.luup_android.ScooterApp
import theme.LiquidSubmitUseCase
import app.ride.AppStateTracker
import app.ride.SystemClockDriftChecker

public abstract class InjectedApplication : Application(), GeneratedComponentManager<Any> {
  /**
   * The lambda runs only when the manager first asks for the component, so nothing is built here
   * at construction time.
   */
  public val componentManager: ApplicationComponentManager = ApplicationComponentManager {
    val builder = Dagger_AppComponent.builder()
    builder.appModule(AppModule(application = this@InjectedApplication))
    builder.build()
  }

  /**
   * Guards against a second onCreate call: once true, the whole block is skipped and the fields
   * keep their first values.
   */
  private var injected: Boolean = false

  public final override fun generatedComponent(): Any = componentManager.generatedComponent()

  public override fun onCreate() {
    val wasNotInjected = !injected
    if (wasNotInjected) {
      injected = true

      val entryPoint = (componentManager.generatedComponent()) as AppComponent2

      // Assumes the concrete application is a ScooterApp; any other subclass fails here with a
      // ClassCastException.
      val _this = this as ScooterApp

      val firebaseRepository = (entryPoint.firebaseRepository.get()) as FirebaseRepository
      val dispatcher = (entryPoint.defaultDispatcher.get()) as CoroutineDispatcher

      _this.fetchRemoteConfigUseCase = TaskRouter(firebaseRepository, dispatcher)

      _this.appProcessStateRepository = (entryPoint.appProcessStateRepository.get()) as AppProcessStateRepository

      _this.sendAppProcessLogUseCase = (entryPoint.appStateTracker.get()) as AppStateTracker

      val themePreferenceStore = (entryPoint.themePreferenceStore.get()) as ThemePreferenceStore

      // This is a different provider from defaultDispatcher above and feeds only
      // LiquidSubmitUseCase.
      val dispatcher_ = (entryPoint.dispatcher.get()) as CoroutineDispatcher

      _this.observeAppColorSchemeUseCase = LiquidSubmitUseCase(themePreferenceStore, dispatcher_)

      _this.launchMessageReadLogRepository = (entryPoint.launchMessageReadLogStore.get()) as LaunchMessageReadLogStore

      val logService = (entryPoint.logService.get()) as AnalyticsTracker

      val eventLogHistoryRepository = (entryPoint.eventLogHistoryRepository.get()) as EventLogHistoryRepository

      val preferenceStore = (entryPoint.preferenceStore.get()) as PreferenceStore

      _this.setupLogServiceDebugFeatureUseCase = NotificationHelper(logService, eventLogHistoryRepository, preferenceStore)

      // A second get() on the same provider for the drift checker; whether it is the same object
      // as logService depends on that binding's scope.
      val logService_ = (entryPoint.logService.get()) as AnalyticsTracker

      val serverTimeProvider = (entryPoint.serverTimeProvider.get()) as ServerTimeProvider

      _this.checkSystemClockDriftUseCase = SystemClockDriftChecker(logService_, serverTimeProvider)

      _this.brazeUtil = (entryPoint.brazeUtil.get()) as BrazeManager
    }

    // Called after the fields are set, so a subclass that calls super.onCreate() first already
    // sees them filled.
    super.onCreate()
  }
}
