package app.ride

import android.location.Location
import app.api.LockDeviceUseCase
import app.data.remote.ReservationCreateRepository
import app.model.Device2
import app.model.Port2

/**
 * Creates a reservation for the given device on a specific port.
 *
 * @param device Device to reserve.
 * @param key Port ID.
 * @return The result of the reservation request.
 */
suspend fun fetchLocation(
    lockDevice: LockDeviceUseCase,
    device: Device2,
    key: String,
    location: Location,
): Result<Port2?> {
    // The reservation is keyed by the device serial number and the port ID.
    val repository = lockDevice.reservationRepository as ReservationCreateRepository
    val deviceId = device.serialNumber
    // A failed request comes back as a failure Result; nothing is thrown here.
    return repository.createReservation(deviceId = deviceId, portId = key, location = location)
}
