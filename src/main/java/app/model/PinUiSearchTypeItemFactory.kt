/*
 * Builds PinUiSearchTypeItem values from a string map and exposes their serializer.
 */
package app.model

import kotlinx.serialization.KSerializer

class PinUiSearchTypeItemFactory {
    fun serializer(): KSerializer<PinUiSearchTypeItem> = PinUiSearchTypeSerializer2

    companion object {
        fun fromMap(map: Map<String, String>): PinUiSearchTypeItem {
            return PinUiSearchTypeItem(
                CouponType.fromValue(map["normal"].toString()),
                CouponType.fromValue(map["kickboardOnly"].toString()),
                CouponType.fromValue(map["cycleOnly"].toString())
            )
        }
    }
}
