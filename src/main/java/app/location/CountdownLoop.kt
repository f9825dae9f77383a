/*
 * Polls a ride's expiry about once a second and pushes the remaining whole seconds to the task
 * dispatcher's target and to the lock-device service. When the target reports expiry, it clears
 * the reservation dialog and state, republishes the ride, and starts follow-up work. The loop
 * stops once the ride or its expiresAt is null, or once expiry is seen.
 */
package app.location

import Bg.T_2
import androidx.lifecycle.viewModelScope
import app.api.TaggedHolder
import app.appearance.flow.ServiceHolder
import app.nfc.MultiRoleAdapter
import com.google.firebase.Timestamp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun countdownLoop(viewModel: Map2ViewModel, timer: MultiRoleAdapter) {
    while (true) {
        // A missing ride or expiry time ends the loop before any update is pushed.
        val expiresAt = viewModel.map2UiState.ride?.expiresAt ?: break
        val now = Timestamp.now().toDate()
        val expireDate = expiresAt.toDate()
        val diff = expireDate.time - now.time
        // A past expiry is clamped to zero. For example, 2500 ms ago reports 0 seconds, and 1999
        // ms ahead truncates to 1 second.
        val remaining = if (diff >= 0) diff.toDuration(DurationUnit.MILLISECONDS) else Duration.ZERO

        // Updates go to the view model reached through timer's delegate, while expiry checks read
        // viewModel's own dispatcher.
        val owner = (timer.delegate as TaggedHolder).second as Map2ViewModel
        owner.taskDispatcher.target.update(remainingTime = remaining.toLong(DurationUnit.SECONDS))
        (owner.lockDeviceUseCase.service as ServiceHolder).applyState(
            remainingTime = remaining.toLong(DurationUnit.SECONDS)
        )

        if (viewModel.taskDispatcher.target.isExpired()) {
            val dialogActions = owner.dialogActions
            dialogActions.job?.cancel(null)
            dialogActions.state.value = null
            dialogActions.job = null
            owner.mapState.reservationState.value = null
            val uiState = owner.map2UiState
            owner.taskDispatcher.target.update(ride = uiState.ride)
            owner.rideObserver.onRideChanged(uiState.ride)
            (owner.lockDeviceUseCase.service as ServiceHolder).applyState(ride = uiState.ride)
            owner.viewModelScope.launch { collectTapState(owner) }
            CoroutineScope(T_2.a).launch { reservationCancelCollector(owner) }
            owner.refreshPorts()
            val bleDevice = uiState.bleDevice
            if (bleDevice != null) {
                owner.connectBleDevice(bleDevice)
            }
            break
        }

        // After the delay, expiry is checked again, and the loop exits without running the
        // teardown above.
        delay(1000.toDuration(DurationUnit.MILLISECONDS))
        if (viewModel.taskDispatcher.target.isExpired()) break
    }
}
