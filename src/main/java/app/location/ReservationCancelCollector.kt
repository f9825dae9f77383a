/*
 * Runs a clock-drift check for the reservation-cancel ride event.
 */
package app.location

import app.ride.RideEvent

suspend fun reservationCancelCollector(viewModel: Map2ViewModel) {
    viewModel.checkSystemClockDriftUseCase.checkClockDrift(RideEvent.OnReservationCancel)
}
