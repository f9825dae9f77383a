/*
 * Sends one analytics event to Firebase Analytics, AppsFlyer and the Facebook app events logger,
 * according to which event interfaces the object implements, so a single event can reach several
 * of them. The current ride id and reservation flag are held as shared state, set by
 * updateRideInfo, and attached to every event logged after that. setUseId pushes the same user id
 * to Crashlytics, Firebase Analytics and AppsFlyer.
 */
package sc.luup.luup_android.coroutine

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import sc.luup.luup_android.core.entity.analytics.base.ActivityLogEvent
import sc.luup.luup_android.core.entity.analytics.base.AnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import timber.log.Timber

@Singleton
class LogService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val firebaseAnalyticsLogService: FirebaseAnalyticsLogService,
    private val appsFlyerLib: AppsFlyerLib,
    private val appEventsLogger: AppEventsLogger
) {
    /**
     * Both start as null, so events logged before the first updateRideInfo carry neither
     * parameter.
     */
    private var rideId: String? = null
    private var isReserving: Boolean? = null

    private fun logAppEventsEvent(
        appEventsEvent: AppEventsEvent,
        rideId: String?,
        isReserving: Boolean?
    ) {
        val eventName = appEventsEvent.appEventsEventName.eventName
        // Event parameters are added after the ride fields, so a parameter with the same key
        // overrides ride_id or is_reserving. An empty bundle becomes null through takeIf before it
        // reaches the logger.
        val bundle = Bundle().also {
            rideId?.let { id -> it.putString("ride_id", id) }
            isReserving?.let { flag -> it.putString("is_reserving", flag.toString()) }
            appEventsEvent.buildParameters()?.let { params -> it.putAll(params) }
        }.takeIf { it.size() > 0 }
        Timber.d("AppEvents eventName = $eventName")
        appEventsLogger.logEvent(eventName, bundle)
    }

    private fun logAppsflyerEvent(
        appsflyerEvent: AppsflyerEvent,
        rideId: String?,
        isReserving: Boolean?
    ) {
        val eventName = appsflyerEvent.appsflyerEventName.eventName
        // This is the same merge as the AppEvents path, done with a map. An empty map becomes null
        // before it is handed to AppsFlyer.
        val bundle = hashMapOf<String, Any?>().also {
            rideId?.let { id -> it["ride_id"] = id }
            isReserving?.let { flag -> it["is_reserving"] = flag.toString() }
            appsflyerEvent.buildProperties()?.let { params -> it.putAll(params) }
        }.takeIf { it.isNotEmpty() }
        Timber.d("Appsflyer eventName = $eventName, bundle = $bundle")
        appsFlyerLib.logEvent(context, eventName, bundle)
    }

    fun logEvent(analyticsEvent: AnalyticsEvent) {
        ((analyticsEvent as? FirebaseAnalyticsEvent)?.let {
            firebaseAnalyticsLogService.logEvent(
                firebaseAnalyticsEvent = it,
                rideId = rideId,
                isReserving = isReserving
            )
            // Events whose name is flagged withActivityLog are logged a second time, wrapped in
            // ActivityLogEvent.
            if (it.firebaseAnalyticsEventName.withActivityLog) {
                firebaseAnalyticsLogService.logEvent(
                    firebaseAnalyticsEvent = ActivityLogEvent(it),
                    rideId = rideId,
                    isReserving = isReserving
                )
            }
        })
        (analyticsEvent as? AppsflyerEvent)?.let {
            logAppsflyerEvent(
                appsflyerEvent = it,
                rideId = rideId,
                isReserving = isReserving
            )
        }
        (analyticsEvent as? AppEventsEvent)?.let {
            logAppEventsEvent(
                appEventsEvent = it,
                rideId = rideId,
                isReserving = isReserving
            )
        }
    }

    fun setUseId(userId: String) {
        Timber.d("setUseId $userId")
        Firebase.crashlytics.setUserId(userId)
        firebaseAnalyticsLogService.setUserId(userId)
        appsFlyerLib.setCustomerUserId(userId)
    }

    fun updateRideInfo(rideId: String?, isReserving: Boolean?) {
        this.rideId = rideId
        // A null flag is stored as false, so is_reserving is sent after any call, while a null
        // rideId clears the id. For example, updateRideInfo(null, null) leaves events with
        // is_reserving "false" and no ride_id.
        this.isReserving = isReserving ?: false
        Timber.d("updateRideInfo id=$rideId, isReserving=${this.isReserving}")
    }
}
