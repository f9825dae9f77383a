/*
 * Receives snapshot callbacks and pushes each non-null snapshot into a producer channel as a
 * Vehicle. If the send or VehicleMapper fails, it cancels the producer scope and logs the error
 * with the serial number held in name.
 */
package app.payment

import app.model.Vehicle
import app.model.VehicleMapper
import com.google.firebase.firestore.FirebaseFirestoreException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope

class FirestoreListener(
    private val scope: ProducerScope<Vehicle>,
    private val name: String
) : ib.h_2<ib.g_2> {

    // The error argument is not inspected; only a delivered snapshot is forwarded.
    override fun a(value: ib.g_2?, error: FirebaseFirestoreException?) {
        if (value != null) {
            val result = runCatching {
                // trySend never suspends, so the callback does not block; a full or closed channel
                // is reported through the result instead.
                val send = scope.trySend(VehicleMapper.toVehicle(value))
                if (send.isClosed) {
                    // Closed is checked first because a closed result also counts as a failure,
                    // and this branch gives it its own exception.
                    throw send.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
                }
                if (send.isFailure) {
                    throw send.exceptionOrNull() ?: Exception("Failed to send")
                }
                send
            }
            result.exceptionOrNull()?.let {
                scope.cancel("Exception when listening to device", it)
                nn.d_2.a.e(it,
                    "Exception when listening to device, serial number: %s",
                    name
                )
            }
        }
    }
}
