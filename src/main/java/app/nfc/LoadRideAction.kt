/*
 * Loads a ride by id into the state of a RideDetailsViewModel, then fetches its start and end
 * ports in separate coroutines on the view model's scope. The ride goes to ride, the start port to
 * error and the end port to prohibitionGuides. If a port lookup fails, that field gets a Port2
 * named with the unknown string.
 */
package app.nfc

import androidx.lifecycle.viewModelScope
import app.model.Port2
import app.model.RideId
import kotlinx.coroutines.launch
import nn.Logger2

class LoadRideAction(
    private val owner: RideDetailsViewModel,
    private val rideId: String,
) {
    suspend fun execute() {
        // The MAIN_CONTENT set at the end runs as soon as the ride call returns and does not wait
        // for the port coroutines launched here.
        owner.rideUiState.setState(Action2.LOADING )
        runCatching {
            owner.getRideUseCase.execute(RideId(rideId))
        }
            .onSuccess { ride ->
                owner.rideUiState.ride.value = ride

                // A null port id skips that lookup, so its field keeps its earlier value.
                ride.startPortId?.let { startPortId ->
                    owner.viewModelScope.launch {
                        // Each port job sets the state back to LOADING, then to MAIN_CONTENT once
                        // its lookup ends, whether it succeeded or failed.
                        owner.rideUiState.setState(Action2.LOADING)
                        owner.getPortByPortIdUseCase.getPortByPortId(startPortId)
                            .onSuccess {
                                owner.rideUiState.error.value = it
                            }
                            .onFailure {
                                Logger2.e(it, "getStartPort")
                                owner.rideUiState.error.value = Port2(name = owner.resourceProvider.getString(R.string.unknown))
                            }
                        owner.rideUiState.setState(Action2.MAIN_CONTENT)
                    }
                }

                ride.endPortId?.let { endPortId ->
                    owner.viewModelScope.launch {
                        owner.rideUiState.setState(Action2.LOADING)
                        owner.getPortByPortIdUseCase.getPortByPortId(endPortId)
                            .onSuccess {
                                owner.rideUiState.prohibitionGuides.value = it
                            }
                            .onFailure {
                                Logger2.e(it, "getEndPort")
                                owner.rideUiState.prohibitionGuides.value = Port2(name = owner.resourceProvider.getString(R.string.unknown))
                            }
                        owner.rideUiState.setState(Action2.MAIN_CONTENT)
                    }
                }
            }
            .onFailure {
                // A failed ride fetch is only logged, and ride and both port fields are left
                // unchanged.
                Logger2.e(it, "getRide")
            }
        owner.rideUiState.setState(Action2.MAIN_CONTENT)
    }
}
