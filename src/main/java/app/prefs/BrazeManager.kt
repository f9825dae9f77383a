/*
 * Sets up the Braze SDK and sends analytics to it. configureAndRegister must run first: it sets
 * the SDK log level, applies the Braze configuration, hooks Braze into activity lifecycle
 * callbacks and then passes the Firebase push token to Braze. logEvent and changeUser2 fetch the
 * same Braze instance from the context on each call. Each of them also requests an immediate
 * flush, so data goes out without waiting for the scheduled interval.
 */
package app.prefs

import android.app.Application
import android.content.Context
import android.util.Log
import analytics.events.EventLog
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.models.outgoing.BrazeProperties
import com.braze.support.BrazeLogger
import com.google.firebase.messaging.FirebaseMessaging
import debug.DebugSettings
import kotlinx.coroutines.tasks.await
import logging.Logger

/**
 * Configures Braze, registers the Firebase push token with it and forwards custom events.
 */
class BrazeManager(val context: Context) {

    suspend fun fetchPushToken(): String? {
        return try {
            // Any failure while fetching the token, including a failed task, yields null instead
            // of propagating.
            FirebaseMessaging.getInstance().token.await()
        } catch (e: Exception) {
            null
        }
    }

    fun getBraze(): Braze {
        return Braze.getInstance(context)
    }

    suspend fun configureAndRegister() {
        val logLevel = if (DebugSettings.instance().isEnabled()) {
            Int.MAX_VALUE
        } else {
            Log.WARN
        }
        BrazeLogger.setLogLevel(logLevel)
        // Reads the level back from BrazeLogger, so the message shows the level actually applied.
        Logger.instance.info("Braze Log Level: ${BrazeLogger.getLogLevel()}")

        val builder = BrazeConfig.Builder()
            .setApiKey("YOUR_BRAZE_API_KEY")
            .setCustomEndpoint("sdk.fra-02.braze.eu")
            .setFirebaseCloudMessagingSenderIdKey("YOUR_FCM_SENDER_ID")
            .setSessionTimeout(60)
            .setHandlePushDeepLinksAutomatically(true)
            .setGreatNetworkDataFlushInterval(10)
            .setIsFirebaseCloudMessagingRegistrationEnabled(true) // Enables Braze automatic push token handling

        // The lifecycle registration that follows casts context to Application, so this manager
        // must hold the application context or it throws ClassCastException.
        Braze.configure(context, builder.build())

        (context as Application).registerActivityLifecycleCallbacks(
            BrazeActivityLifecycleCallbackListener()
        )

        // Runs after configure, so the token reaches the configured instance; a null token is
        // skipped.
        val token = fetchPushToken()
        token?.let {
            getBraze().setRegisteredPushToken(it)
        }

    }

    fun logEvent(event: EventLog) {
        BrazeLog.logger.info("Sending event: ${event.name}")
        // Empty params send the event with no properties object at all.
        val properties = if (event.params.isNotEmpty()) BrazeProperties(event.params) else null
        getBraze().logCustomEvent(event.name, properties)
        getBraze().requestImmediateDataFlush()
    }

    fun changeUser2(externalId: String) {
        getBraze().changeUser(externalId)
        getBraze().requestImmediateDataFlush()
        BrazeLog.logger.info("userId: set id=$externalId")
    }
}
