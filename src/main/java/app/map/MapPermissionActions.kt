/*
 * Holds the granted and denied callbacks for a permission request, with equality and hashing over
 * both of them.
 */
package app.map

class MapPermissionActions(
    val onPermissionGranted: () -> Unit,
    val onPermissionDenied: () -> Unit,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapPermissionActions) return false

        if (onPermissionGranted != other.onPermissionGranted) return false
        if (onPermissionDenied != other.onPermissionDenied) return false

        return true
    }

    override fun hashCode(): Int {
        var result = onPermissionGranted.hashCode()
        result = 31 * result + onPermissionDenied.hashCode()
        return result
    }

    /**
     * The label reads Map2PermissionActions rather than the class name, so log searches must use
     * that label.
     */
    override fun toString(): String =
        "Map2PermissionActions(" +
            "onPermissionGranted=$onPermissionGranted, " +
            "onPermissionDenied=$onPermissionDenied" +
            ")"
}
