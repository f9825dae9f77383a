/*
 * Holds anchor positions in a map and answers lookups: the position of a value, the nearest anchor
 * overall, or the nearest anchor in one direction. Equality depends only on the map.
 */
package anchoreddraggable

import kotlin.math.abs

/**
 * Anchors represented by a map between anchor and position of the anchors.
 *
 * @param anchors Map from anchor value to its position.
 */
class MapDraggableAnchors<T>(
    val anchors: Map<T, Float>
) {

    /**
     * A missing value yields NaN, which callers test with isNaN.
     */
    fun positionOf(value: T): Float = anchors[value] ?: Float.NaN

    fun closestAnchor(position: Float): T? = anchors.minByOrNull {
        abs(position - it.value)
    }?.key

    /**
     * With anchors {A=0, B=100} at position 50, searching upwards gives B and searching downwards
     * gives A. Anchors in the wrong direction score infinity, so if every anchor lies the wrong
     * way, one of them is still returned.
     */
    fun closestAnchor(position: Float, searchUpwards: Boolean): T? =
        anchors.minByOrNull {
            val isCorrectDirection =
                if (searchUpwards) {
                    it.value - position
                } else {
                    position - it.value
                }
            if (isCorrectDirection < 0) {
                Float.POSITIVE_INFINITY
            } else {
                isCorrectDirection
            }
        }?.key

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapDraggableAnchors<*>) return false
        return anchors == other.anchors
    }

    /**
     * Derived from the map alone, consistent with equals.
     */
    override fun hashCode(): Int = anchors.hashCode() * 31

    override fun toString(): String {
        return "MapDraggableAnchors($anchors)"
    }
}
