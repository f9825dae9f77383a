/*
 * Lists the modes for selecting a port, each paired with a lowercase string value.
 */
package sc.luup.luup_android.core.entity

enum class PortSelectType(val value: String) {
    ARRIVAL("arrival"),
    ARRIVAL_FROM_STAYING_PORT("arrival_from_staying_port"),
    CHANGE_ARRIVAL("change_arrival"),
    DEPARTURE("departure"),
    FIRST("first")
}
