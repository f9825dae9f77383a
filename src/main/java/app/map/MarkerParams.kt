/*
 * Flags that control how map markers are drawn, plus three checks of a port's role within the
 * current ride.
 */
package app.map

import app.model.DeviceFilterType
import app.model.Port2
import app.model.PortFilterType

data class MarkerParams(val selected: Boolean, val portFilterType: PortFilterType, val deviceFilterType: DeviceFilterType, val endPort: Port2?, val startPort: Port2?, val isReserving: Boolean, val currentRideId: String) {
    /**
     * A null start or end port has a null id, which never equals portId. So with startPort null
     * and endPort "A", isEndPortOnly("A") is true. For any one id, at most one of the three checks
     * is true.
     */
    fun isEndPortOnly(portId: String): Boolean = portId != this.startPort?.portId && portId == this.endPort?.portId

    fun isStartAndEndPort(portId: String): Boolean = portId == this.startPort?.portId && portId == this.endPort?.portId

    fun isStartPortOnly(portId: String): Boolean = portId == this.startPort?.portId && portId != this.endPort?.portId
}
