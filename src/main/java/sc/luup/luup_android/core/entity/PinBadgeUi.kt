/*
 * Builds a pin badge from a parsed map; the search type stays null unless the searchType entry is
 * itself a map.
 */
package sc.luup.luup_android.core.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PinBadgeUi(
    val searchType: PinUiSearchType?
) : Parcelable {

    companion object {

        fun fromMap(
            map: Map<String, Any>
        ) =
            PinBadgeUi(
                searchType = (map["searchType"] as? Map<String, Any>)?.let {
                    PinUiSearchType.fromMap(it)
                },
            )

    }

}
