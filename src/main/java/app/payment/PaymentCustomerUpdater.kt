/*
 * Awaits one repository task built from the user ID, the customer ID and the key
 * "paymentCustomerId", and returns its result.
 */
package app.payment

import kotlinx.coroutines.tasks.await

internal class PaymentCustomerUpdater(
    private val repository: UserRepository,
    private val userId: String,
    private val customerId: String
){
    suspend fun update() =
        repository.users.h(userId).e(customerId, "paymentCustomerId").await()
}
