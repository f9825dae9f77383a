/*
 * Prepares the map screen. It starts a trace and shows LOADING, then runs the four parallel loads
 * and copies their results into mapState. Depending on whether the ride is reserved or in
 * progress, it then starts follow-up coroutines on the owning view model's scope. On success the
 * shared PrepareState flow in holder becomes Succeeded, and on failure it goes back to NotStarted.
 * Main content is shown in both cases, and preparedCallback runs last either way.
 */
package app.location

import androidx.lifecycle.viewModelScope
import com.google.firebase.Timestamp
import common.Holder
import entity.User
import extensions.ResultLogging
import extensions.Tracing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import map.ContentState
import reservation.ReservationBinding
import ride.RideStatusPublisher
import ride.ViewModelRef
import sc.luup.luup_android.tracer.TraceName
import tracking.RideTracker
import usecase.FetchCurrentRideInfoUseCase
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class MapLoadCoroutine(
    private val viewModel: LocationViewModel,
    private val holder: Holder
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope) {
        val tracer = Tracing.newTrace(TraceName.Map2ViewModelPrepare)
        tracer.start()
        viewModel.mapState.setContentState(ContentState.LOADING)

        val result = runCatching {
            // ParallelFetchCoroutine returns its results in launch order, so the indexes read
            // below (0 items, 1 user, 2 ride info) depend on that order.
            coroutineScope { ParallelFetchCoroutine(viewModel)(this) } as List<*>
        }
        // runCatching also catches CancellationException, so this rethrows if the coroutine was
        // cancelled, and a cancelled load is not handled as success or failure.
        currentCoroutineContext().ensureActive()
        result.onSuccess { results ->
            val mapState = viewModel.mapState
            mapState.items.value = results[0] as List<*>
            mapState.user.value = results[1] as User
            val rideInfo = results[2] as FetchCurrentRideInfoUseCase.RideInfo
            mapState.rideDetails.value = rideInfo.details
            val ride = rideInfo.ride
            mapState.ride.value = ride

            viewModel.rideInfoHandler.onRideInfo(rideInfo)
            val rideState = viewModel.rideState

            // A reserved ride gets a countdown and reservation follow-ups. Otherwise an ongoing
            // ride gets the riding setup, and with neither, only the common steps after this block
            // run.
            if (ride != null && ride.isReserved) {
                val now = Timestamp.now().toDate()
                val endDate = rideState.currentRide()?.reservationEnd!!.toDate()
                // Remaining reservation time, never negative
                val millis = endDate.time - now.time
                val remaining = if (millis < 0L) {
                    Duration.ZERO
                } else {
                    millis.toDuration(DurationUnit.MILLISECONDS)
                }
                val selectedPort = rideState.selectedPort()
                val destinationPort = rideState.destinationPort()
                val selectedVehicle = rideState.selectedVehicle()
                val currentRide = rideState.currentRide()
                val remainingSeconds = remaining.toLong(DurationUnit.SECONDS)
                (viewModel.reservationPublisher.delegate as RideStatusPublisher).publish(
                    selectedPort,
                    destinationPort,
                    selectedVehicle,
                    currentRide,
                    remainingSeconds
                )
                viewModel.rideObserver.onRide(rideState.currentRide())
                (viewModel.rideTracker.target as RideTracker).update(ride = rideState.currentRide())
                viewModel.refreshRide()
                val binding = viewModel.reservationFlow.delegate as ReservationBinding
                val ref = binding.delegate as ViewModelRef
                val owner = ref.owner as LocationViewModel
                // The reservation flow runs on the scope of the view model reached through the
                // binding's reference, not directly on viewModel.
                owner.viewModelScope.launch { ReservedRideCoroutine(owner, binding)(this) }
            } else if (rideState.isRiding()) {
                viewModel.refreshRide()
                val owner = holder.owner as LocationViewModel
                val rideId = owner.rideState.currentRide()?.rideId
                if (rideId != null) {
                    owner.viewModelScope.launch { LoadRideCoroutine(owner, rideId)(this) }
                }
                val setupOwner = holder.owner as LocationViewModel
                setupOwner.viewModelScope.launch { RideSetupCoroutine(setupOwner)(this) }
                setupOwner.viewModelScope.launch { RideMonitorCoroutine(setupOwner)(this) }
                // The previous updates job is cancelled before a new one is stored, so rideJob
                // holds at most one RideUpdatesCoroutine started here.
                viewModel.rideJob?.cancel(null)
                viewModel.rideJob = viewModel.viewModelScope.launch { RideUpdatesCoroutine(viewModel)(this) }
                // ridingCallback fires only when riding flags are not suppressed and there is no
                // current ride or it is not reserved.
                if (!viewModel.ridingFlags.suppressed) {
                    val currentRide = rideState.currentRide()
                    if (currentRide == null || !currentRide.isReserved) {
                        viewModel.ridingCallback.run()
                    }
                }
            }

            viewModel.stateObserver.observe(rideState)
            val owner = holder.owner as LocationViewModel
            owner.viewModelScope.launch { PostPrepareCoroutine(owner)(this) }
            val pendingOwner = holder.owner as LocationViewModel
            val value = pendingOwner.rideState.pendingValue.value as String?
            if (value != null) {
                pendingOwner.viewModelScope.launch { PendingValueCoroutine(pendingOwner, value)(this) }
            }
            pendingOwner.viewModelScope.launch { FinalizeCoroutine(pendingOwner)(this) }
            // The trace covers only the successful path; on failure it is not stopped here.
            tracer.stop()
            (holder.delegate as MutableStateFlow<PrepareState>).value = PrepareState.Succeeded
            mapState.setContentState(ContentState.MAIN_CONTENT)
        }

        // A failed load sets PrepareState back to NotStarted, still leaves the loading state, and
        // lets failureHandler react.
        if (result.exceptionOrNull() != null) {
            (holder.delegate as MutableStateFlow<PrepareState>).value = PrepareState.NotStarted
            viewModel.mapState.setContentState(ContentState.MAIN_CONTENT)
            viewModel.failureHandler.handle()
        }

        ResultLogging.logFailure(result)
        // This runs after success and after failure alike.
        viewModel.preparedCallback.run()
    }
}
