/*
 * Bundles the map's floating-button handlers into one value, with equals, hashCode and toString
 * written out by hand over every handler in a fixed order. onReturnToCurrentLocationButtonClick is
 * not a constructor parameter; its getter returns NoOpLambda, so it is read the same way in every
 * instance. MapButtonAction and plain lambdas such as onCityDetailButtonClick do not override
 * equals, so those fields compare by identity. Rebuilding the bundle with new lambda or
 * MapButtonAction objects therefore makes it unequal to the previous one, even when the behaviour
 * is identical.
 */
package app.map

import app.location.Map2Action
import app.location.MapActivityAction
import app.lambdas2.DispatchLambda

class MapFloatingButtonActions(
    val onMenuButtonClick: FragmentTransactionAction,
    val onSearchButtonClick: FragmentTransactionAction,
    val onRideSupportButtonClick: Map2Action,
    val onCurrentLocationButtonClick: DispatchLambda,
    val onDebugLockBikeButtonClick: Map2Action,
    val onScanQrCodeButtonClick: MapButtonAction,
    val onBeginRidePreparationButtonClick: MapActivityAction,
    val onCityDetailButtonClick: () -> Unit,
) {
    /**
     * This is evaluated on each access rather than stored, so it adds no state to the instance.
     */
    val onReturnToCurrentLocationButtonClick: () -> Unit
        get() = NoOpLambda

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapFloatingButtonActions) return false

        // Each check returns false on the first mismatch, so the checks after it are skipped.
        if (onMenuButtonClick != other.onMenuButtonClick) return false
        if (onSearchButtonClick != other.onSearchButtonClick) return false
        if (onRideSupportButtonClick != other.onRideSupportButtonClick) return false
        if (onCurrentLocationButtonClick != other.onCurrentLocationButtonClick) {
            return false
        }
        if (onDebugLockBikeButtonClick != other.onDebugLockBikeButtonClick) {
            return false
        }
        if (onScanQrCodeButtonClick != other.onScanQrCodeButtonClick) return false
        if (onBeginRidePreparationButtonClick != other.onBeginRidePreparationButtonClick) {
            return false
        }
        // Both sides read NoOpLambda through the getter, so this check can only fail if NoOpLambda
        // yields different objects on different reads.
        if (onReturnToCurrentLocationButtonClick != other.onReturnToCurrentLocationButtonClick) {
            return false
        }
        if (onCityDetailButtonClick != other.onCityDetailButtonClick) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier fold, with the same fields in the same order as equals, so
        // equal bundles hash equally. Int overflow simply wraps around.
        var result = onMenuButtonClick.hashCode()
        result = 31 * result + onSearchButtonClick.hashCode()
        result = 31 * result + onRideSupportButtonClick.hashCode()
        result = 31 * result + onCurrentLocationButtonClick.hashCode()
        result = 31 * result + onDebugLockBikeButtonClick.hashCode()
        result = 31 * result + onScanQrCodeButtonClick.hashCode()
        result = 31 * result + onBeginRidePreparationButtonClick.hashCode()
        result = 31 * result + onReturnToCurrentLocationButtonClick.hashCode()
        result = 31 * result + onCityDetailButtonClick.hashCode()
        return result
    }

    /**
     * The derived onReturnToCurrentLocationButtonClick is printed along with the constructor
     * handlers.
     */
    override fun toString(): String = "MapFloatingButtonActions(" +
        "onMenuButtonClick=$onMenuButtonClick, " +
        "onSearchButtonClick=$onSearchButtonClick, " +
        "onRideSupportButtonClick=$onRideSupportButtonClick, " +
        "onCurrentLocationButtonClick=$onCurrentLocationButtonClick, " +
        "onDebugLockBikeButtonClick=$onDebugLockBikeButtonClick, " +
        "onScanQrCodeButtonClick=$onScanQrCodeButtonClick, " +
        "onBeginRidePreparationButtonClick=$onBeginRidePreparationButtonClick, " +
        "onReturnToCurrentLocationButtonClick=$onReturnToCurrentLocationButtonClick, " +
        "onCityDetailButtonClick=$onCityDetailButtonClick" +
        ")"
}
