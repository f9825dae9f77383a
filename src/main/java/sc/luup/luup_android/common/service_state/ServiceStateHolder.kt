/*
 * Holds one shared ServiceState in a StateFlow that other classes can read or observe. Only
 * onDeviceFoundByBLE raises the device-found flag. Initialization, reservation creation and
 * cancellation all restore the defaults, so the flag lasts only until the next such event.
 */
package sc.luup.luup_android.common.service_state

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Singleton
class ServiceStateHolder @Inject constructor() {
    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    fun onInitialized() {
        reset()
    }

    fun onDeviceFoundByBLE() {
        // The update call applies the copy atomically, so a concurrent change to other fields is
        // not lost.
        _serviceState.update {
            it.copy(
                isDeviceFoundByBLE = true
            )
        }
    }

    fun onReservationCreated() {
        reset()
    }

    fun onReservationCanceled() {
        reset()
    }

    fun reset() {
        _serviceState.value = ServiceState()
    }
}
