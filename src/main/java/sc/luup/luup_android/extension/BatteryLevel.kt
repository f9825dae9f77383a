/*
 * Maps each battery level to its icon drawable. The when has no else branch, so a new level type
 * fails to compile until it is mapped here.
 */
package sc.luup.luup_android.extension

import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.core.entity.BatteryLevel

val BatteryLevel.imageResId: Int
    get() {
        return when (this) {
            is BatteryLevel.Empty -> R.drawable.ic_battery_empty
            is BatteryLevel.Low -> R.drawable.ic_battery_low
            is BatteryLevel.High -> R.drawable.ic_battery_high
            is BatteryLevel.Max -> R.drawable.ic_battery_full
        }
    }
