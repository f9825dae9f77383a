/*
 * True only when the holder, its data and a non-empty rideId all exist.
 */
package sc.luup.luup_android.ui.end_ride

internal fun FinishRideHolder?.isNotEmpty(): Boolean {
    return this?.data != null && this.data.rideId.isNotEmpty()
}
