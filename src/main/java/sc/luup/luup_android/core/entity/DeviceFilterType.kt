/*
 * Tracks which device categories a filter shows and moves between those states when the kickboard
 * or cycle control is tapped.
 */
package sc.luup.luup_android.core.entity

/** デバイスの種類によるフィルター */
enum class DeviceFilterType(val value: String) {
    BOTH("device_filter_both"),
    CYCLE("device_filter_cycle"),
    KICKBOARD("device_filter_kickboard"),
    ;

    /**
     * Tapping the only category shown keeps it, so no state ever shows neither category.
     */
    fun tapKickboard() = when (this) {
        BOTH -> CYCLE
        CYCLE -> BOTH
        KICKBOARD -> KICKBOARD
    }
    fun tapCycle() = when (this) {
        BOTH -> KICKBOARD
        CYCLE -> CYCLE
        KICKBOARD -> BOTH
    }
    fun isKickboard() = when(this) {
        BOTH, KICKBOARD -> true
        CYCLE -> false
    }
    fun isCycle() = when(this) {
        BOTH, CYCLE -> true
        KICKBOARD -> false
    }
}
