/*
 * Sets up the process at start: it plants the log tree, gives the payment SDK its key and
 * registers a process lifecycle observer, then starts three coroutines that each receive the
 * application itself.
 */
package sc.luup.luup_android

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.di2.AppProcessObserver
import app.di2.fetchRemoteConfig
import app.di2.observeAppColorScheme
import app.di2.sendAppProcessLog
import com.stripe.android.PaymentConfiguration
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import sc.luup.luup_android.data.repository.AppProcessStateRepository
import sc.luup.luup_android.di.StripeModule
import sc.luup.luup_android.logger.LogTreeImpl
import sc.luup.luup_android.ui.appearance.ObserveAppColorSchemeUseCase
import sc.luup.luup_android.use_case.FetchRemoteConfigUseCase
import sc.luup.luup_android.use_case.SendAppProcessLogUseCase
import timber.log.Timber

/**
 * The application: Hilt injects the fields below before onCreate's body runs, then the start-up
 * jobs run in the application's scope, each on its own.
 */
@HiltAndroidApp(Application::class)
class ScooterApp : Hilt_ScooterApp() {

    @Inject
    lateinit var fetchRemoteConfigUseCase: FetchRemoteConfigUseCase

    @Inject
    lateinit var appProcessStateRepository: AppProcessStateRepository

    @Inject
    lateinit var sendAppProcessLogUseCase: SendAppProcessLogUseCase

    @Inject
    lateinit var observeAppColorSchemeUseCase: ObserveAppColorSchemeUseCase

    /**
     * MainScope runs its coroutines on the main thread; nothing here cancels it, so it lasts as
     * long as the process.
     */
    private val appScope = MainScope()

    override fun onCreate() {
        // Hilt's generated onCreate runs the injection, so the lateinit fields below must not be
        // read before this call returns.
        super.onCreate()
        // Planted before the other steps so their log lines reach the tree; Timber drops lines
        // logged while no tree is planted.
        Timber.plant(LogTreeImpl())
        // The payment screens' launchers read the payment SDK's key from here.
        PaymentConfiguration.init(this, StripeModule.PUBLISHABLE_KEY)
        // The observer gets the application and receives the lifecycle events of the whole
        // process, not of one screen.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppProcessObserver(this))

        // The three launches start in this order, but none waits for another; they interleave on
        // the main thread at their suspension points.
        appScope.launch { fetchRemoteConfig(this@ScooterApp) }
        appScope.launch { sendAppProcessLog(this@ScooterApp) }
        appScope.launch { observeAppColorScheme(this@ScooterApp) }
    }
}
