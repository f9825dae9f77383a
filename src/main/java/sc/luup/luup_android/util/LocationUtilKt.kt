/*
 * Picks a usable fix from a location batch according to LocationConfig, and works out mock status
 * across API levels.
 */
@file:JvmName("LocationUtilKt")

package sc.luup.luup_android.util

import android.location.Location
import android.os.Build
import com.google.android.gms.location.LocationResult
import sc.luup.luup_android.common.LocationConfig
import sc.luup.luup_android.core.util.DateUtil

/**
 * isMockProhibited takes precedence over useMockDataFirst, and both filters return null when no
 * location in the batch matches.
 */
fun LocationResult.getAvailableLastLocation(config: LocationConfig): Location? {
    return if (config.isMockProhibited) {
        locations.lastOrNull { !it.isCompatMock }
    } else if (config.useMockDataFirst) {
        locations.lastOrNull { it.isCompatMock }
    } else {
        lastLocation
    }
}

/**
 * The GNSS clock time does not depend on this Location; the fix's own time is used only when that
 * clock gives null.
 */
fun Location.getExactTimeInMillis(): Long {
    val gnssClockTimeInMillis = DateUtil.getGnssClockTimeInMillis()
    if (gnssClockTimeInMillis != null) return gnssClockTimeInMillis
    return time
}

val Location.isCompatMock
    get() = if (Build.VERSION.SDK_INT >= 31) {
        isMock
    } else {
        @Suppress("DEPRECATION")
        isFromMockProvider
    }
