/*
 * Mutable holder of the values that the view model's submit methods copy into analytics events.
 * Fields start null, zero or true until set.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.core.entity.LuupLocationBase

/**
 * [AppLogEvent]에 들어갈 `parameters`
 */
class DeviceSearchBottomSheetEventParameters {

    var portId: String? = null
    var deviceId: String? = null
    var isKickboard: Boolean = true

    var accuracyRadiusMeter: Float = 0f
    var expirationSeconds: Long = 0L
    var userLocation: LuupLocationBase? = null

    var isReserved: Boolean? = null
    var rideId: String? = null

    companion object {
        /**
         * Each call builds a new instance, so callers never share one mutable object by accident.
         */
        fun empty() = DeviceSearchBottomSheetEventParameters()
    }
}
