/*
 * Requests a receipt for one ride, addressed to the given name and email, and reports the outcome
 * as a Result.
 */
package app.payment

import app.api.MultiTaskHandler
import kotlinx.coroutines.tasks.await

class IssueReceiptCoroutine(
    private val client: MultiTaskHandler,
    private val userName: String,
    private val userEmail: String,
    private val rideId: String,
) {
    suspend operator fun invoke(): Result<Unit> {
        // runCatching turns any exception into Result.failure, including a failed cast of
        // client.target and coroutine cancellation.
        return runCatching {
            val callable = (client.target as sb.e_2).a("mobileApiRideReceipt-issueReceipt")
            // The single ride id is sent as a one-element list.
            val rideIds = listOf(rideId)
            val data = mapOf(
                "name" to userName,
                "email" to userEmail,
                "rideId" to rideIds
            )
            callable.g(data).await()
            nn.d_2.a.a("${"mobileApiRideReceipt-issueReceipt"} Success.",)

        }
    }
}
