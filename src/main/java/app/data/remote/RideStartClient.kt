/*
 * Holds the functions wrapper for starting rides, plus a flag that StartRideContinuation sets once
 * a start call succeeds.
 */
package app.data.remote

import app.functions.FirebaseFunctionsWrapper
import kotlinx.coroutines.CoroutineDispatcher

class RideStartClient(
    val functions: FirebaseFunctionsWrapper,
    private val ioDispatcher: CoroutineDispatcher,
) {
    var rideStarted: Boolean = false

    // Value of rideStarted at construction time.
    val initiallyStarted: Boolean = rideStarted
}
