/*
 * Wraps Firebase Remote Config for the app. Building the singleton starts an application-scoped
 * listener that activates each real-time config update. fetch sets the minimum fetch interval,
 * then fetches and activates values, logging any failure. Each string property reads the active
 * value for its key at the moment it is accessed, so reads made before any activation return
 * whatever Remote Config holds at that time.
 */
package sc.luup.luup_android.coroutine

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.configUpdates
import com.google.firebase.remoteconfig.get
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import sc.luup.luup_android.common.Config
import sc.luup.luup_android.di.annotation.ApplicationScope
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo
import timber.log.Timber

/**
 * Firebase RemoteConfig
 */
@Singleton
class RemoteConfigService @Inject constructor(
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher,
    @ApplicationScope private val appScope: CoroutineScope
) {

    /**
     * Runs once per singleton instance. The collection lives in appScope, so it outlives any
     * caller. catch logs the first upstream error, after which the flow completes and later
     * updates are no longer activated.
     */
    init {
        getRemoteConfig()
            .configUpdates
            .onEach { getRemoteConfig().activate().await() }
            .catch { e -> Timber.e(e) }
            .launchIn(appScope)
    }

    /**
     * Returns the shared Firebase.remoteConfig instance on every call instead of keeping it in a
     * field.
     */
    private fun getRemoteConfig(): FirebaseRemoteConfig = Firebase.remoteConfig

    suspend fun fetch() {
        withContext(ioDispatcher) {
            getRemoteConfig().let {
                // Both steps run inside runCatching, so their failures are logged instead of
                // thrown. If the settings step fails, fetchAndActivate is skipped.
                val result = runCatching {
                    it.setConfigSettingsAsync(remoteConfigSettings {
                        // The interval is set before the fetch, so this fetch already respects it.
                        minimumFetchIntervalInSeconds = Config.MINIMUM_FETCH_INTERVAL_IN_SECONDS_TIME
                    }).await()
                    it.fetchAndActivate().await()
                }
                result.exceptionOrNull()?.let { e -> Timber.e(e) }
            }
        }
    }

    /**
     * This getter and the ones below read the currently active value each time. A later fetch or
     * real-time update can therefore change what they return.
     */
    val preLearningDrabeMexUrls: String
        get() = getRemoteConfig()[PRE_LEARNING_TRAFFIC_RULE_TEST_URLS].asString()

    val remainingBatteryLevel: String
        get() = getRemoteConfig()[REMAINING_BATTERY_LEVEL].asString()

    val revisedDrabeMexText: String
        get() = getRemoteConfig()[REVISED_TRAFFIC_RULE_TEST_TEXT].asString()

    val referFriendCouponText: String
        get() = getRemoteConfig()[REFER_FRIEND_COUPON_TEXT].asString()

    val featureStatus: String
        get() = getRemoteConfig()[FEATURE_STATUS].asString()

    val externalSystems: String
        get() = getRemoteConfig()[EXTERNAL_SYSTEMS].asString()

    val additionalMenuItems: String
        get() = getRemoteConfig()[ADDITIONAL_MENU_ITEMS].asString()

    val popularFaqs: String
        get() = getRemoteConfig()[FAC_CONTENTS].asString()

    companion object {
        private const val PRE_LEARNING_TRAFFIC_RULE_TEST_URLS =
            "pre_learning_traffic_rule_test_urls"
        private const val REMAINING_BATTERY_LEVEL = "remaining_battery_level"
        private const val REVISED_TRAFFIC_RULE_TEST_TEXT = "revised_traffic_rule_test_text"
        private const val REFER_FRIEND_COUPON_TEXT = "refer_friend_coupon_text"
        private const val FEATURE_STATUS = "feature_status"
        private const val EXTERNAL_SYSTEMS = "external_systems"
        private const val ADDITIONAL_MENU_ITEMS = "additional_menu_items"
        private const val FAC_CONTENTS = "popular_faq"
    }
}
