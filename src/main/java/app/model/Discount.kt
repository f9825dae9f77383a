/*
 * Label and content string pair, parcelable on Android and serializable with
 * kotlinx.serialization.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Discount(
    val label: String,
    val content: String,
) : Parcelable
