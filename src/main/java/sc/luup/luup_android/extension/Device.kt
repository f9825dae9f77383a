/*
 * Picks drawable resources for a device: a battery icon from its remaining power and a vehicle
 * icon from its category.
 */
package sc.luup.luup_android.extension

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.RemainingBatteryLevel

@DrawableRes
fun Device.getBatteryResource(battery: RemainingBatteryLevel) = bikePower!!.let {
    when {
        battery.emptyThreshold >= it -> R.drawable.ic_battery_empty
        battery.lowThreshold >= it -> R.drawable.ic_battery_low
        battery.highThreshold >= it -> R.drawable.ic_battery_high
        else -> R.drawable.ic_battery_full
    }
}

@DrawableRes
@Composable
fun Device.DeviceType.getVehicleResource(): Int =
    when (deviceCategory) {
        Device.DeviceType.DeviceCategory.KICKBOARD -> sc.luup.luup_android.R.drawable.ic_scooter
        Device.DeviceType.DeviceCategory.CYCLE -> sc.luup.luup_android.R.drawable.ic_chari
    }
