/*
 * Coupon code and optional expiration label, both Parcelable and serializable, defaulting to an
 * empty code and no label.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
public data class ReferringCoupon(
    val code: String = "",
    val expirationLabel: String? = null,
) : Parcelable
