/*
 * Serializable area record holding a city id and vertex list, whose raw numeric type code maps to
 * a target kind.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class Area(
    val typeRaw: Long? = null,
    val cityId: String = "",
    val vertexes: List<Coordinate>? = null,
) {
    /**
     * For example, typeRaw 4 gives CycleProhibitionTarget, while null, 2 or any other unlisted
     * code gives null.
     */
    val type: TargetCode? get() = when (typeRaw) {
        1L -> ServiceTarget
        4L -> CycleProhibitionTarget
        5L -> KickboardProhibitionTarget
        10L -> CampaignTarget
        else -> null
    }

}
