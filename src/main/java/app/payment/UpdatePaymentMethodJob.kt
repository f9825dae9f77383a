/*
 * Chains calls on users with uid, then with paymentMethodId named "paymentMethodId", and awaits
 * the task.
 */
package app.payment

import kotlinx.coroutines.tasks.await

suspend fun updatePaymentMethodJob(userRepository: UserRepository, uid: String, paymentMethodId: String): Void? =
    userRepository.users
        .h(uid)
        .e(paymentMethodId, "paymentMethodId")
        .await()
