/*
 * Holds the port and device filter types for the map as read-write properties.
 */
package sc.luup.luup_android.data.repository

import sc.luup.luup_android.core.entity.DeviceFilterType
import sc.luup.luup_android.core.entity.PortFilterType

interface MapSettingRepository {
    var portFilterType: PortFilterType

    var deviceFilterType: DeviceFilterType
}
