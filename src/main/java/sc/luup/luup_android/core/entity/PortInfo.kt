/*
 * Optional start and destination ports plus a list of all ports, with helpers that give each
 * port's id or null.
 */
package sc.luup.luup_android.core.entity

data class PortInfo(
    val startPort: Port? = null,
    val destinationPort: Port? = null,
    val allPorts: List<Port>? = null,
) {
    fun getDestinationPortId(): String? = destinationPort?.portId

    fun getStartPortId(): String? = startPort?.portId
}
