/*
 * Wraps a ride's raw id string in a Parcelable type.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RideId(
    val rawValue: String,
): Parcelable
