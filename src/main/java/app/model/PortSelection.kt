/*
 * Pairs an optional start port with an optional end port.
 */
package app.model

public data class PortSelection(
    val startPort: Port2?,
    val endPort: Port2?,
)
