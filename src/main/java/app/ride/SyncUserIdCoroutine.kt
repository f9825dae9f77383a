/*
 * Fetches the user with fetchUser(2). It then runs MarkPaymentCompletedCall with that user's
 * documentId and the session key on the repository's dispatcher.
 */
package app.ride

import app.payment.MarkPaymentCompletedCall
import app.payment.UserRepository
import kotlinx.coroutines.withContext

suspend fun syncUserId(holder: UserDeps, sessionKey: String) {
    val user = holder.userService.fetchUser(2)
    val service = holder.userService.clientHolder.client as UserRepository
    withContext(service.dispatcher) {
        MarkPaymentCompletedCall(service, user.documentId, sessionKey)
    }
}
