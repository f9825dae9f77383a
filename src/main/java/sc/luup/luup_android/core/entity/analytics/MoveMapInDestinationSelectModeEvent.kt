/*
 * Reports a map move made while a destination is being chosen to Firebase Analytics only, with the
 * zoom level, location coordinates and port select type. The keys live in the companion object, so
 * each one has a single fixed spelling.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.PortSelectType
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class MoveMapInDestinationSelectModeEvent(
    private val zoomLevel: Float?,
    private val luupLocation: LuupLocation?,
    private val portSelectType: PortSelectType
) : FirebaseAnalyticsEvent {
    /**
     * A null luupLocation still produces both coordinate keys, each with a null value, through the
     * safe calls, and a null zoomLevel is passed as null too.
     */
    override fun buildParams(): Bundle = bundleOf(
        PARAMETER_KEY_ZOOM_LEVEL to zoomLevel,
        PARAMETER_KEY_LATITUDE to luupLocation?.latitude,
        PARAMETER_KEY_LONGITUDE to luupLocation?.longitude,
        PARAMETER_KEY_SELECT_TYPE to portSelectType.value
    )

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName get() =
        FirebaseAnalyticsEventName.MOVE_MAP_IN_DESTINATION_SELECT_MODE

    companion object {
        private const val PARAMETER_KEY_ZOOM_LEVEL = "zoom_level"
        private const val PARAMETER_KEY_LATITUDE = "latitude"
        private const val PARAMETER_KEY_LONGITUDE = "longitude"
        private const val PARAMETER_KEY_SELECT_TYPE = "select_type"
    }
}
