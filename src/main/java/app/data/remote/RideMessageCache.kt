/*
 * Shares the FunctionsApiClient and the ride-start message list, which RideMessagesLambda replaces
 * on each fetch.
 */
package app.data.remote

import app.payment.FunctionsApiClient
import kotlinx.coroutines.CoroutineDispatcher

class RideMessageCache(
    internal val messageSource: FunctionsApiClient,
    internal val ioDispatcher: CoroutineDispatcher,
) {
    internal var messages: ArrayList<RideStartMessage> = arrayListOf()
}
