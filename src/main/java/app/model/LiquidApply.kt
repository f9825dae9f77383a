/*
 * A token and an applicant id, both defaulting to empty, usable with Parcel and kotlinx
 * serialization.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LiquidApply(
    val token: String = "",
    val applicantId: String = "",
): Parcelable
