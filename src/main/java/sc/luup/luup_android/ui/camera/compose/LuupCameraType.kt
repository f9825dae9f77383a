/*
 * Tells the camera screen whether it serves ending a ride or a report, as a Parcelable value that
 * can be kept in a Bundle.
 */
package sc.luup.luup_android.ui.camera.compose

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import sc.luup.luup_android.core.entity.Device

@Parcelize
sealed class LuupCameraType: Parcelable {

    @Parcelize
    class EndRide(val deviceCategory: Device.DeviceType.DeviceCategory?): LuupCameraType()

    /**
     * Report carries no data, so one shared object serves it.
     */
    @Parcelize
    object Report: LuupCameraType()
}
