/*
 * Parcelable wrapper around a string; empty() builds the empty-string value, which isEmpty then
 * reports as true.
 */
package sc.luup.luup_android.core.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RideId(val rawValue: String) : Parcelable {

    val isEmpty: Boolean
        get() = rawValue.isEmpty()

    companion object {
        fun empty(): RideId = RideId(rawValue = "")

        fun of(rawValue: String): RideId = RideId(rawValue = rawValue)
    }
}
