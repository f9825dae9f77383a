/*
 * Reports a finished sign-up to Firebase Analytics, AppsFlyer and App Events, optionally with
 * where the user was. The location is the only data it carries. buildParams, the one parameter
 * builder it overrides, turns that location into coordinates.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

/**
 * サインアップ完了時
 */
class CompleteRegistrationEvent(
    private val location: LuupLocation?,
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.COMPLETE_REGISTRATION

    override val appsflyerEventName: AppsflyerEventName
        get() = AppsflyerEventName.COMPLETE_REGISTRATION

    override val appEventsEventName: AppEventsEventName
        get() = AppEventsEventName.COMPLETE_REGISTRATION

    /**
     * Returns null rather than an empty Bundle when location is null. Otherwise it builds a fresh
     * Bundle: a location at 35.6, 139.7 gives latitude=35.6 and longitude=139.7.
     */
    override fun buildParams(): Bundle? {
        return location?.let { bundleOf(
            "latitude" to it.latitude,
            "longitude" to it.longitude,
        ) }
    }
}
