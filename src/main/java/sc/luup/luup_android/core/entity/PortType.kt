/*
 * Two-state flag that marks a port as enabled or disabled.
 */
package sc.luup.luup_android.core.entity

enum class PortType {
    ENABLE,
    DISABLE,
}
