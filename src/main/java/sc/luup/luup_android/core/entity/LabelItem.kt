/*
 * Builds a parcelable link label from an untyped map by turning each value into a string and
 * mapping the style string to an enum.
 */
package sc.luup.luup_android.core.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LabelItem(
    val link: String,
    val label: String,
    val styleType: LabelItemStyleType,
): Parcelable

fun Map<String, Any?>.toLabelItem() = LabelItem(
    link = this["link"].toString(),
    label = this["label"].toString(),
    styleType = this["styleType"].toString().toStyleType()
)
/**
 * Any unmatched string falls back to COUPON, including "null" from a missing or null key.
 */
private fun String.toStyleType() = when (this) {
    "alert" -> LabelItemStyleType.ALERT
    "present" -> LabelItemStyleType.PRESENT
    else -> LabelItemStyleType.COUPON
}
