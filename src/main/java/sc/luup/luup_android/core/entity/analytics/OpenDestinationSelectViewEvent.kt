/*
 * Builds the Firebase-only event for opening the destination selector, reporting map zoom, map
 * location and port selection type.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle

import androidx.core.os.bundleOf

import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.PortSelectType
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class OpenDestinationSelectViewEvent(
    private val zoomLevel: Float?,
    private val luupLocation: LuupLocation?,
    private val portSelectType: PortSelectType,
) : FirebaseAnalyticsEvent {

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.OPEN_DESTINATION_SELECT_VIEW

    /**
     * A new Bundle is built on each call; a null zoomLevel or luupLocation stores null under those
     * keys instead of leaving them out, so latitude and longitude are either both present or both
     * null.
     */
    override fun buildParams(): Bundle = bundleOf(
        PARAMETER_KEY_ZOOM_LEVEL to zoomLevel,
        PARAMETER_KEY_LATITUDE to luupLocation?.latitude,
        PARAMETER_KEY_LONGITUDE to luupLocation?.longitude,
        PARAMETER_KEY_SELECT_TYPE to portSelectType.value
    )

    companion object {
        private const val PARAMETER_KEY_ZOOM_LEVEL = "zoom_level"
        private const val PARAMETER_KEY_LATITUDE = "latitude"
        private const val PARAMETER_KEY_LONGITUDE = "longitude"
        private const val PARAMETER_KEY_SELECT_TYPE = "select_type"
    }
}
