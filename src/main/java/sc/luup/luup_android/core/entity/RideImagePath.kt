/*
 * Parcelable string wrapper; of() passes the value through unchanged, without validation.
 */
package sc.luup.luup_android.core.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RideImagePath(val rawValue: String) : Parcelable {
    companion object {
        fun of(rawValue: String): RideImagePath = RideImagePath(rawValue = rawValue)
    }
}
