/*
 * Link, label and style type, which can be both serialized and parcelled; no field has a default.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LabelItem(
    val link: String,
    val label: String,
    val styleType: StyleType
): Parcelable
