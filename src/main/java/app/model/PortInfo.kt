/*
 * Groups an optional start port, an optional destination port and an optional port list.
 */
package app.model

data class PortInfo(val startPort: Port2?, val destinationPort: Port2?, val allPorts: List<Port2>?)
