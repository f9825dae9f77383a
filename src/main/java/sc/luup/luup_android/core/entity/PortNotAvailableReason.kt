/*
 * Says whether a port is usable and, if it is not, gives the reason.
 */
package sc.luup.luup_android.core.entity

enum class PortNotAvailableReason {
    AVAILABLE,
    OUTSIDE_BUSINESS_HOURS,
    NOT_RETURNABLE_DEVICE_HOURS,
    FULL_CAPACITY,
    ONLY_CYCLE,
    ONLY_KICKBOARD,
    NOT_AVAILABLE
}
