/*
 * Holds mutable, nullable event data for the reservation support bottom sheet; every field starts
 * null until a caller assigns it.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.core.entity.IotLocation
import sc.luup.luup_android.core.entity.LuupLocationBase

class ReservationSupportBottomSheetEventParameters {
    var rideId: String? = null
    var portId: String? = null
    var isReserved: Boolean? = null
    var deviceId: String? = null
    var userLocation: LuupLocationBase? = null
    var foundDeviceLocation: IotLocation? = null

    companion object {
        /**
         * Each call builds a new, all-null instance.
         */
        fun empty() = ReservationSupportBottomSheetEventParameters()
    }
}
