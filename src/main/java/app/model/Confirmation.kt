/*
 * Holds dialog labels, parcelable for Android and serialized through ConfirmationSerializer; only
 * bodyLabel may be null or omitted.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable(with = ConfirmationSerializer::class)
@Parcelize
data class Confirmation(
  val titleLabel: String,
  val bodyLabel: String? = null,
  val affirmLabel: String,
  val negativeLabel: String
) : Parcelable
