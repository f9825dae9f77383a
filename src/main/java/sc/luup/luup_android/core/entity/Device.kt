package sc.luup.luup_android.core.entity

/**
 * Checks run lowest first and are inclusive: with emptyThreshold 10, bikePower 10 gives Empty.
 */
internal fun RemainingBatteryLevel.toBatteryLevel(bikePower: Long): BatteryLevel =
    when {
        emptyThreshold >= bikePower -> BatteryLevel.Empty(emptyThreshold, bikePower.toInt())
        lowThreshold >= bikePower -> BatteryLevel.Low(lowThreshold, bikePower.toInt())
        highThreshold >= bikePower -> BatteryLevel.High(highThreshold, bikePower.toInt())
        else -> BatteryLevel.Max(maxThreshold, bikePower.toInt())
    }
