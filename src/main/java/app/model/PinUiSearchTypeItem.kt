/*
 * Parcelable, serializable holder of three CouponType values: normal, kickboard-only and
 * cycle-only.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PinUiSearchTypeItem(
    val normal: CouponType,
    val kickboardOnly: CouponType,
    val cycleOnly: CouponType,
) : Parcelable
