/*
 * Holds mutable, nullable reservation, port and ride identifiers; empty() returns a new instance
 * with all four fields null.
 */
package sc.luup.luup_android.ui.map2.compose

class ReservationBottomSheetEventParameters {
    var isReserved: Boolean? = null
    var startPortId: String? = null
    var returnPortId: String? = null
    var rideId: String? = null

    companion object {
        fun empty() = ReservationBottomSheetEventParameters()
    }
}
