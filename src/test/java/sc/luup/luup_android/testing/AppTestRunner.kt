package sc.luup.luup_android.testing

import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.startup.AppInitializer
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.work.impl.WorkManagerImpl
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.mlkit.common.sdkinternal.MlKitContext
import java.lang.reflect.Modifier
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Named
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.cancelChildren
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox.TestEnvironmentSpec
import org.robolectric.internal.ShadowProvider
import org.robolectric.manifest.AndroidManifest
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.pluginapi.config.ConfigurationStrategy.Configuration
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers

/**
 * Robolectric's runner, with the device's order of start-up: the manifest's content providers
 * (Firebase's, WorkManager's, the SDKs' own) start before the Application's onCreate, as Android
 * starts them. Chosen for AndroidJUnit4 by the android.junit.runner property (pom, surefire).
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(
    testClass,
    defaultInjector().bind(TestEnvironmentSpec::class.java, TestEnvironmentSpec(DeviceTestEnvironment::class.java)).build(),
)

class DeviceTestEnvironment(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    plugins: Array<TestEnvironmentLifecyclePlugin>,
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, plugins) {
    init {
        setInstallContentProviders(true)
        // The payment provider's stand-in, at the setting payment.origin.
        PaymentServer.start()
    }

    /**
     * The device has no GNSS fix, so its GNSS clock is unavailable and the app takes the wall clock:
     * Robolectric's GNSS clock would read its uptime clock, which starts near 1970.
     * It has its ANDROID_ID (16 hex digits) in its settings before any app starts, as a phone has;
     * the application starts lazily, so there is no resolver to tell of the change yet.
     */
    override fun setUpApplicationState(testName: String, config: Configuration, appManifest: AndroidManifest) {
        super.setUpApplicationState(testName, config, appManifest)
        ShadowSystemClock.setGnssTimeAvailable(false)
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "3f9a6c1e7b2d4058")
        restartComposeDispatcher()
    }

    /**
     * Compose's main-thread dispatcher is made once a process and posts its queued work to the main
     * looper once until that work runs. Robolectric empties the looper between tests, so a post still
     * waiting when a test ended never ran, and the dispatcher stayed blocked for every later test,
     * its snapshot notifications (the state changes that effects see) among its work: it posts anew.
     */
    private fun restartComposeDispatcher() {
        val main = ReflectionHelpers.getStaticField<Lazy<CoroutineContext>>(AndroidUiDispatcher::class.java, "Main\$delegate")
        if (!main.isInitialized()) return
        val dispatcher = main.value[ContinuationInterceptor] as AndroidUiDispatcher
        listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach { ReflectionHelpers.setField(dispatcher, it, false) }
        dispatcher.dispatch(EmptyCoroutineContext) {}
    }

    /**
     * Each test starts a new "process": the libraries' process-wide instances that their start-up
     * providers made go, so the next test's providers make them again for its Application.
     */
    override fun tearDownApplication() {
        clearViewModels()
        // The app's application scope is the process lifecycle's, which outlives each test's
        // Application here: its coroutines end with the test, as they end with the process.
        ProcessLifecycleOwner.get().lifecycleScope.coroutineContext.cancelChildren()
        super.tearDownApplication()
        FirebaseApp.clearInstancesForTest()
        clearStatic(MlKitContext::class.java, MlKitContext::class.java)
        clearStatic(WorkManagerImpl::class.java, WorkManagerImpl::class.java)
        // The start-up library keeps which initializers ran (WorkManager's among them).
        clearStatic(AppInitializer::class.java, AppInitializer::class.java)
        ReflectionHelpers.getStaticField<AtomicBoolean>(FacebookSdk::class.java, "sdkInitialized").set(false)
        ReflectionHelpers.setStaticField(FacebookSdk::class.java, "isFullyInitialized", false)
    }

    /**
     * The process's screens go with it: their view models (and fragments') are cleared, so their
     * coroutines, the map's polling loops among them, don't run on into the next test's process.
     */
    private fun clearViewModels() {
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        Stage.values().flatMap { monitor.getActivitiesInStage(it) }.distinct().forEach { activity ->
            (activity as? FragmentActivity)?.let { clearFragments(it.supportFragmentManager) }
            (activity as? ComponentActivity)?.viewModelStore?.clear()
        }
    }

    private fun clearFragments(manager: FragmentManager) {
        // A fragment of a closed screen is gone (no host), and its view models went with it.
        manager.fragments.filter { it.host != null }.forEach {
            clearFragments(it.childFragmentManager)
            runCatching { it.viewModelStore.clear() }
        }
    }

    private fun clearStatic(owner: Class<*>, type: Class<*>) {
        owner.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == type }.forEach {
            it.isAccessible = true
            it.set(null, null)
        }
    }
}
