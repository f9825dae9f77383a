/*
 * Wraps one text label and turns the "markers" list of a loosely typed map into marker objects.
 */
package sc.luup.luup_android.core.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FinishRideMarker(
    val text: String
) : Parcelable {

    companion object {
        private const val MARKER_MAP_KEY_MARKERS = "markers"
        private const val MARKER_MAP_KEY_TEXT    = "text"

        private fun toFinishRideMarker(map: Map<String, *>) : FinishRideMarker {
            return FinishRideMarker(
                text = map[MARKER_MAP_KEY_TEXT] as String,
            )
        }

        fun Map<*, *>.toFinishRideMarkers(): List<FinishRideMarker> {
            // A missing or non-list value yields an empty list; items are not type-checked here,
            // so a non-map item or non-String text throws during mapping.
            val markersDto = this[MARKER_MAP_KEY_MARKERS] as? List<Map<String, *>>
            return (markersDto ?: emptyList()).map { item ->
                toFinishRideMarker(item)
            }
        }

    }

}
