package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Name defaults to "" rather than null, so null and empty are different values when encoded.
 */
@Parcelize
@Serializable
data class Port(val id: String = "", val name: String? = ""): Parcelable
