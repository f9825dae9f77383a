/*
 * Wraps a Marker and exposes its id as markerName.
 */
package app.capture2

import app.model.Marker

class PaymentAmountMarker(
    val marker: Marker
) {
    val markerName: String = marker.id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentAmountMarker) return false
        return marker == other.marker
    }

    override fun hashCode(): Int {
        // Equality compares whole markers while the hash uses only the id, so markers that are
        // equal must share an id for hashing to stay consistent.
        return marker.id.hashCode()
    }

    override fun toString(): String {
        return "PaymentAmountMarker(marker=$marker)"
    }
}
