/*
 * Sets the destination port by calling the update endpoint and returns the awaited result.
 */
package app.payment

import app.api.MultiTaskHandler
import app.ui.components3.toCommonException
import com.google.firebase.functions.FirebaseFunctionsException
import kotlinx.coroutines.tasks.await

class UpdateDestinationPortCoroutine(
    private val client: MultiTaskHandler,
    private val portId: String,
) {
    suspend operator fun invoke(): sb.l_2 {
        return try {
            val callable = (client.target as sb.e_2).a("mobileApiRideRiding-updateDestinationPort")
            val data = mapOf(
                "destinationPortId" to portId,
                "routeNavigationId" to null
            )
            val result = callable.g(data).await()
            result
        } catch (e: FirebaseFunctionsException) {
            throw e.toCommonException()
        }
    }

}
