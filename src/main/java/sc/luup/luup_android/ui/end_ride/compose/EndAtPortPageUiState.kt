/*
 * Holds end-at-port screen state: the completed locking check and the device category, from which
 * the cycle flag, the done flag and the illustration follow.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.annotation.DrawableRes

import sc.luup.luup_android.R
import sc.luup.luup_android.core.entity.Device

data class EndAtPortPageUiState(
    val lockingCheckCompleted: LockingCheckType? = null,
    val deviceCategory: Device.DeviceType.DeviceCategory? = null
) {

    /**
     * These are computed once per instance; update goes through copy, so they refresh for each new
     * category, and a null category yields the kickboard image.
     */
    val isCycle: Boolean = deviceCategory == Device.DeviceType.DeviceCategory.CYCLE
    val lockingCheckDone: Boolean = lockingCheckCompleted != null

    @DrawableRes
    val imageResId: Int = if (isCycle) {
        R.drawable.ic_locking_cycle
    } else {
        R.drawable.img_kickboard_on_port
    }

    fun update(
        deviceCategory: Device.DeviceType.DeviceCategory? = this.deviceCategory,
        lockingCheckCompleted: LockingCheckType? = this.lockingCheckCompleted
    ): EndAtPortPageUiState {
        return copy(lockingCheckCompleted = lockingCheckCompleted, deviceCategory = deviceCategory)
    }
}
