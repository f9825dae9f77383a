/*
 * Builds a parameter Bundle from optional ride fields plus the event's own parameters, then logs
 * the event to Firebase Analytics.
 */
package sc.luup.luup_android.coroutine

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import timber.log.Timber
import javax.inject.Inject

/**
 *  FirebaseAnalytics event logging
 */
class FirebaseAnalyticsLogService @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics
) {
    fun logEvent(
        firebaseAnalyticsEvent: FirebaseAnalyticsEvent,
        rideId: String?,
        isReserving: Boolean?
    ) {
        val eventName = firebaseAnalyticsEvent.firebaseAnalyticsEventName.eventName

        val params = Bundle()

        rideId?.let {
            params.putString("ride_id", rideId)
        }
        isReserving?.let {
            // The boolean is stored as the string "true" or "false".
            params.putString("is_reserving", isReserving.toString())
        }
        // Added last, so event parameters with the same keys override ride_id and is_reserving.
        firebaseAnalyticsEvent.buildParams()?.let {
            params.putAll(it)
        }

        // An empty bundle is sent as null; with no rideId, no isReserving and no event params,
        // logEvent gets (name, null).
        val bundle: Bundle? = params.takeIf { it.size() > 0 }

        Timber.d("FirebaseAnalytics eventName = $eventName, bundle = $bundle")
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun setUserId(userId: String) {
        firebaseAnalytics.setUserId(userId)
    }
}
