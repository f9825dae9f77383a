package sc.luup.luup_android.data.repository

import sc.luup.luup_android.core.entity.DeviceFilterType
import sc.luup.luup_android.core.entity.PortFilterType

/**
 * Port and device filters are stored separately, each with its own getter and setter.
 */
interface MapSettingRepository {
    fun getPortFilterType(): PortFilterType

    fun setPortFilterType(portFilterType: PortFilterType)

    fun getDeviceFilterType(): DeviceFilterType

    fun setDeviceFilterType(deviceFilterType: DeviceFilterType)
}
