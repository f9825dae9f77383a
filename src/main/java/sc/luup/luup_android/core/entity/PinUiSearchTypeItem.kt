/*
 * Groups three pin UI types (normal, kickboard only and cycle only), each parsed from a string
 * value in a map.
 */
package sc.luup.luup_android.core.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PinUiSearchTypeItem(
    val normal: PinUiType,
    val kickboardOnly: PinUiType,
    val cycleOnly: PinUiType,
) : Parcelable {

    companion object {
        /**
         * A missing key becomes the string "null" via toString, which parse turns into DISCOUNT.
         */
        fun fromMap(map: Map<String, Any>) = PinUiSearchTypeItem(
            PinUiType.parse(map["normal"].toString()),
            PinUiType.parse(map["kickboardOnly"].toString()),
            PinUiType.parse(map["cycleOnly"].toString()),
        )

    }
}
