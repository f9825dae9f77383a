/*
 * Serializable and parcelable content for the refer-friend page; every field has a default, so an
 * empty input yields blank text, a default coupon and no contents.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import sc.luup.luup_android.core.entity.Contents

@Serializable
@Parcelize
data class ReferFriendPageContent(
    val topImageUrl: String = "",
    val headerText: String = "",
    val shareTextTemplate: String = "",
    val referringCoupon: ReferringCoupon = ReferringCoupon(),
    val contents: List<Contents> = emptyList(),
): Parcelable
