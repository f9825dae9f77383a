/*
 * Reports the age-16 proof status as notOwned via the mobileApiUser-updateAge16Proof callable;
 * Firebase errors propagate unconverted.
 */
package app.payment

import functions.FunctionsResponse
import kotlinx.coroutines.tasks.await

suspend fun updateAge16Proof(userRepository: UserRepository): FunctionsResponse {
    return userRepository.functions.callable("mobileApiUser-updateAge16Proof")
        .call(
            mapOf(
                "status" to "notOwned"
            )
        ).await()
}
