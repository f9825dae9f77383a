/*
 * Parcelable vehicle number plate with kana, serial number and optional region.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NumberPlate(
    val kana: String,
    val serialNumber: String,
    val region: String?,
) : Parcelable
