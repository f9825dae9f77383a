/*
 * Holds the read-device screen's services, scan fields and UI state, and launches the
 * location-based device read. Jobs receive this view model and reach its use cases, error handler
 * and flows through it. Results and errors leave as LoadingAction events on eventFlow, which is
 * exposed read-only as events.
 */
package app.ride.flow2

import android.location.Location
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.ApiService
import app.model.ProceedJustBeforeRide
import app.device.status.PermissionChecker
import app.preride.PreRideInfoUseCase
import app.ride.PortDataSource
import app.state.ReadDeviceUiState
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ReadDeviceViewModel(
    val readDeviceUseCase: PortDataSource,
    val locationReadUseCase: ApiService,
    val inputMethodManager: InputMethodManager,
    val permissionRepository: PermissionChecker,
    val eventManager: EventManager,
    val fetchPreRideInfoUseCase: PreRideInfoUseCase
) : ViewModel() {
    var deviceId: String? = null
    var lastQrValue: String = ""
    /**
     * Reading this before its first assignment throws IllegalStateException.
     */
    var isQrRead: Boolean by Delegates.notNull()

    /**
     * Created with no replay and no buffer, so emit suspends until every current subscriber has
     * taken the event, and the event is lost when nobody is collecting.
     */
    val eventFlow: MutableSharedFlow<LoadingAction> = MutableSharedFlow<LoadingAction>()
    val eventStateFlow = ReadDeviceUiState(8)
    /**
     * Same object as eventStateFlow, not a copy.
     */
    val readDeviceState = eventStateFlow
    val events = eventFlow.asSharedFlow()
    val rideErrorHandler = RideErrorHandler(this)
    val qrInput = mutableStateOf("")

    fun readDeviceAt(location: Location?) {
        // Without a stored device id nothing is launched, and the id is passed as the job's qrCode
        // argument.
        val id = deviceId ?: return
        viewModelScope.launch {
            ReadDeviceWithLocationJob(this@ReadDeviceViewModel, id, location)()
        }
    }

    fun setLoading(loading: Boolean) {
        eventStateFlow.loading.value = loading
    }

    // Asks for confirmation of each item in turn and stops at the first refusal.
    suspend fun confirmProceedItems(items: List<ProceedJustBeforeRide>): Boolean {
        for (item in items) {
            if (!rideErrorHandler.confirmProceed(item)) {
                return false
            }
        }
        return true
    }
}
