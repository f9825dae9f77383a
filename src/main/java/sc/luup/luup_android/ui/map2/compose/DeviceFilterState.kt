/*
 * Models each filter as an active or inactive Cycle or Kickboard state. Helpers test which kind a
 * state is and turn a DeviceFilterType into a nullable flag.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.core.entity.DeviceFilterType

sealed interface DeviceFilterState {
    val isActive: Boolean

    class Cycle(override val isActive: Boolean) : DeviceFilterState

	class Kickboard(override val isActive: Boolean) : DeviceFilterState
}

/**
 * A null flag gives a null state rather than an inactive one; true or false is wrapped in Cycle.
 */
fun getDeviceFilterCycleState(isActive: Boolean?): DeviceFilterState? =
    isActive?.let { DeviceFilterState.Cycle(isActive = it) }

fun getDeviceFilterKickboardState(isActive: Boolean?): DeviceFilterState? =
    isActive?.let { DeviceFilterState.Kickboard(isActive = it) }

fun DeviceFilterState.isCycle() = this is DeviceFilterState.Cycle

fun DeviceFilterType.isCycleActive(): Boolean? =
    when(this){
        DeviceFilterType.BOTH -> false
        DeviceFilterType.KICKBOARD -> true
        else -> null
    }

fun DeviceFilterState.isKickboard() = this is DeviceFilterState.Kickboard

fun DeviceFilterType.isKickboardActive(): Boolean? =
    when(this){
        DeviceFilterType.CYCLE -> true
        DeviceFilterType.BOTH -> false
        else -> null
    }
