/*
 * An immutable record of text fields and two repeat flags, serializable with kotlinx.serialization
 * and parcelable between Android components.
 */
package sc.luup.luup_android.core.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding input that lacks a field gives an empty string or
 * false instead of an error.
 */
@Serializable
@Parcelize
data class LaunchMessage(
    val id: String = "",
    val image: String = "",
    val title: String = "",
    val body: String = "",
    val linkText: String = "",
    val link: String = "",
    val repeatedly: Boolean = false,
    val unlimitedRepeat: Boolean = false,
) : Parcelable
