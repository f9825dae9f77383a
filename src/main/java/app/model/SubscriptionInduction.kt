/*
 * Serializable, parcelable record of message, label and content strings, all three required when
 * decoding.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SubscriptionInduction(
    val message: String,
    val label: String,
    val content: String,
) : Parcelable
