package app.device.status

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

internal class BatteryMonitor(private val context: Context) {

    /**
     * Determines what percentage of battery life the user has left
     *
     * @return battery life as a percentage ranging from 0-100
     */
    fun getBatteryLevel(): Float {
        // A null receiver registers nothing and returns the last sticky battery broadcast, or
        // null.
        val batteryStatus = context.registerReceiver(
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED),
        )

        // Scales level to a percentage, e.g. level 45 on scale 50 gives 90. No broadcast gives
        // 100.
        return batteryStatus?.let {
            val level = it.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = it.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            (level * 100) / scale.toFloat()
        } ?: 100f
    }

    /**
     * Checks whether connected to a power source and in the process of charging
     *
     * @return true if device is charging or fully charged, false otherwise
     */
    fun isCharging(): Boolean {
        val batteryStatus = context.registerReceiver(
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED),
        )

        // A missing broadcast or extra counts as not charging.
        val status = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
        return status == BatteryManager.BATTERY_STATUS_CHARGING ||
            status == BatteryManager.BATTERY_STATUS_FULL
    }

    /**
     * Determines if the device is charging or has at least 10% battery left
     *
     * @return true if the device seems to have enough power, false otherwise.
     */
    fun hasEnoughPower(): Boolean {
        // Charging is checked first, so the battery level is read only when not charging.
        return isCharging() || getBatteryLevel() >= 10f
    }
}
