/*
 * Reads the battery's state from the sticky battery-changed broadcast. Registering a null receiver
 * just returns the last broadcast Intent, so each method takes its own fresh snapshot. The
 * readings are temperature in degrees, charge as a percentage, and whether the status is charging
 * or full. The combined check passes when charging or when the percentage reaches the threshold in
 * Constants.
 */
package sc.luup.luup_android.common

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class BatteryChecker @Inject constructor(@ApplicationContext private val context: Context) {

    fun getBatteryTemperature(): Float? {
        val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        val batteryStatus: Intent? = context.registerReceiver(null, iFilter)

        // バッテリーの温度を整数で取得し、10で割って温度を小数点まで出す
        val batteryTemp: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 999) ?: 999
        // 999 stands in for both a missing Intent and a missing extra, so either case yields null
        // rather than 99.9 degrees.
        if(batteryTemp == 999) return null
        return batteryTemp / 10f
    }

    fun getLevel(): Float {
        // バッテリー残量取得
        val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        val batteryStatus: Intent? = context.registerReceiver(null, iFilter)

        // With no sticky Intent the level falls back to 100, so the threshold check passes.
        // Otherwise level 45 with scale 100 gives 45.0.
        return batteryStatus?.let { intent ->
            val level: Int = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale: Int = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)

            100 * level / scale.toFloat()
        } ?: 100f
    }

    // 充電中かチェック
    fun isCharging(): Boolean {
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        val batteryStatus: Intent? = context.registerReceiver(null, filter)
        val status: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
        return status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL
    }

    fun isChargingOrAboveThreshold(): Boolean {
        // Short-circuits, so the level is read only when not charging. With the 10.0 threshold,
        // 9.5 percent while not charging returns false, and 10.0 returns true.
        return (isCharging() || this.getLevel() >= Constants.RIDE_START_REMAINING_BATTERY_CAPACITY)
    }

}
