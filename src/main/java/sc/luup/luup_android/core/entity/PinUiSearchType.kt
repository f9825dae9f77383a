/*
 * Holds two optional pin UI settings, device and capacity, each built from an untyped map by
 * fromMap.
 */
package sc.luup.luup_android.core.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PinUiSearchType(
    val device: PinUiSearchTypeItem?,
    val capacity: PinUiSearchTypeItem?,
) : Parcelable {
    companion object {
        fun fromMap(map: Map<String, Any>): PinUiSearchType {
            // A missing key or a non-map value gives null instead of throwing, and the inner key
            // and value types are not checked at runtime.
            val device = (map["device"] as? Map<String, Any>)?.let { PinUiSearchTypeItem.fromMap(it) }
            val capacity = (map["capacity"] as? Map<String, Any>)?.let { PinUiSearchTypeItem.fromMap(it) }
            return PinUiSearchType(device, capacity)
        }
    }
}
