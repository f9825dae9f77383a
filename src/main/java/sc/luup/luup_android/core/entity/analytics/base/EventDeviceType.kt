/*
 * Pairs each of the two device kinds with a lowercase string value.
 */
package sc.luup.luup_android.core.entity.analytics.base

/**
 * デバイスの種類を表すenum
 */
enum class EventDeviceType constructor(val value: String) {
    KICKBOARD(value = "kickboard"),
    CYCLE(value = "cycle")
}
