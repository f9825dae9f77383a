/*
 * Pairs optional device and capacity search-type items so they can be parceled and serialized.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PinUiSearchType(val device: PinUiSearchTypeItem?, val capacity: PinUiSearchTypeItem?) : Parcelable
