/*
 * Describes the analytics event for the BLE success sheet being shown, tagged with the user's
 * location and the fixed screen class "MapActivity". As in the sibling events, the map is made
 * once and converted to a Bundle of strings, and the same two objects back every build method.
 */
package sc.luup.luup_android.core.entity.analytics.bluetooth

import android.os.Bundle
import sc.luup.luup_android.core.entity.LuupLocationBase
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

data class ImpBleSuccessSheetEvent(
    private val userLocation: LuupLocationBase?
) : FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {

    /**
     * With a null userLocation, both coordinates are null in this map; latitude and longitude keep
     * their own types here, not strings.
     */
    private val paramMap = hashMapOf<String, Any?>(
        "latitude" to userLocation?.latitude,
        "longitude" to userLocation?.longitude,
        "firebase_screen_class" to "MapActivity"
    )
    /**
     * Every value is stringified, so a latitude of 35.68 becomes "35.68", and a missing location
     * becomes the text "null" for both coordinates.
     */
    private val bundle = Bundle().apply {
        paramMap.forEach { (key, value) ->
            putString(key, value.toString())
        }
    }

    override fun buildParameters(): Bundle = bundle
    override fun buildParams(): Bundle = bundle
    override fun buildProperties(): HashMap<String, Any?> = paramMap

    override val appEventsEventName: AppEventsEventName get() =
        AppEventsEventName.IMP_BLE_SUCCESS_SHEET

    override val appsflyerEventName: AppsflyerEventName get() =
        AppsflyerEventName.IMP_BLE_SUCCESS_SHEET

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName get() =
        FirebaseAnalyticsEventName.IMP_BLE_SUCCESS_SHEET
}
