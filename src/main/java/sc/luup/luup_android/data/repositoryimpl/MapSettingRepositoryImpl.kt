/*
 * Persists the map's port and device filter choices in SharedPreferences as enum ordinals and maps
 * them back to entries by index. A key that was never written reads as 0, the first entry of each
 * enum. Because ordinals are stored, reordering either enum changes what saved values mean.
 */
package sc.luup.luup_android.data.repositoryimpl

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton
import sc.luup.luup_android.core.entity.DeviceFilterType
import sc.luup.luup_android.core.entity.PortFilterType
import sc.luup.luup_android.data.repository.MapSettingRepository

@Singleton
class MapSettingRepositoryImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) : MapSettingRepository {

    /**
     * Holding the entries lists in a nested object means they are created on first access and
     * reused on every read.
     */
    private object EntriesMappings {
        val portFilterTypeEntries = PortFilterType.entries
        val deviceFilterTypeEntries = DeviceFilterType.entries
    }

    override var portFilterType: PortFilterType
        get() {
            // With no saved value this returns PortFilterType.entries[0].
            val index = sharedPreferences.getInt(PORT_FILTER_TYPE_KEY, 0)
            return EntriesMappings.portFilterTypeEntries[index]
        }
        set(portFilterType) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the getter sees the new value immediately.
            sharedPreferences.edit()
                .putInt(PORT_FILTER_TYPE_KEY, portFilterType.ordinal)
                .apply()
        }

    override var deviceFilterType: DeviceFilterType
        get() {
            val index = sharedPreferences.getInt(DEVICE_FILTER_TYPE_KEY, 0)
            return EntriesMappings.deviceFilterTypeEntries[index]
        }
        set(deviceFilterType) {
            sharedPreferences.edit()
                .putInt(DEVICE_FILTER_TYPE_KEY, deviceFilterType.ordinal)
                .apply()
        }

    /**
     * Each key holds one Int ordinal.
     */
    private companion object {
        const val PORT_FILTER_TYPE_KEY = "port_filter_type"
        const val DEVICE_FILTER_TYPE_KEY = "device_filter_type"
    }
}
