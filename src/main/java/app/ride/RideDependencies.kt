package app.ride

import app.api.MultiTaskHandler
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the ride service together with the default dispatcher.
 */
internal class RideDependencies(
    val rideService: MultiTaskHandler,
    val defaultDispatcher: CoroutineDispatcher,
)
