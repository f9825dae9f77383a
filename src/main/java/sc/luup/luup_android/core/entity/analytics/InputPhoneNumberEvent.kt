/*
 * Reports the phone-number input step to Firebase Analytics, AppsFlyer and App Events, each under
 * its own name constant. The only parameter is an optional location that defaults to null and goes
 * under the same key in all three formats. Each builder makes a new container on every call
 * instead of caching one.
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

class InputPhoneNumberEvent(private val location: LuupLocation? = null) :
    FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName get() =
        FirebaseAnalyticsEventName.INPUT_PHONE_NUMBER

    override val appsflyerEventName: AppsflyerEventName get() =
        AppsflyerEventName.INPUT_PHONE_NUMBER

    override val appEventsEventName: AppEventsEventName get() =
        AppEventsEventName.INPUT_PHONE_NUMBER

    /**
     * The location object is passed as it is, with no split into separate latitude and longitude
     * values.
     */
    override fun buildParams(): Bundle = bundleOf("location" to location)

    override fun buildProperties(): HashMap<String, Any?> =
        hashMapOf("location" to location)

    override fun buildParameters(): Bundle = bundleOf("location" to location)
}
