/*
 * Parcelable pair of optional pin types for a start port and an end port, built from a loosely
 * typed map.
 */
package sc.luup.luup_android.core.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PortPinUi(
    val startPort: PinUiType?,
    val endPort: PinUiType?
) : Parcelable {

    companion object {

        /**
         * Each value is converted with toString before parsing, so a missing key reaches
         * PinUiType.parse as the text "null".
         */
        fun fromMap(map: Map<String, Any>) = PortPinUi(
            startPort = PinUiType.parse(map["startPort"].toString()),
            endPort = PinUiType.parse(map["endPort"].toString())
        )
    }
}
