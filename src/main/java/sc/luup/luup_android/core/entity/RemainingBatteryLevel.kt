/*
 * Holds four battery-level thresholds that kotlinx.serialization reads from the keys level_0 to
 * level_3, plus a fixed default set.
 */
package sc.luup.luup_android.core.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemainingBatteryLevel(
    @SerialName("level_0") val emptyThreshold: Int,
    @SerialName("level_1") val lowThreshold: Int,
    @SerialName("level_2") val highThreshold: Int,
    @SerialName("level_3") val maxThreshold: Int,
) {
    companion object {
        /**
         * Builds thresholds of 20, 30, 80 and 100, rising from the empty level to the max level.
         */
        fun default(): RemainingBatteryLevel {
            return RemainingBatteryLevel(
                emptyThreshold = 20,
                lowThreshold = 30,
                highThreshold = 80,
                maxThreshold = 100,
            )
        }
    }
}
