/*
 * Chains the steps that build pre-ride info: fetch a location, download the proceed data for it,
 * read back the cached copy, then load the info. Each mapCatching stage turns a thrown error into
 * a failure, and later stages are skipped.
 */
package app.ride

import app.controller.ChipController
import app.model.PreRideInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class LocationLookup(
    private val source: ChipController,
    private val keyOne: String,
    private val keyTwo: String,
    private val useCache: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<PreRideInfo> =
        source.locationService.fetchLocation(60000L)
            .mapCatching { loc ->
                source.proceedController.downloadProceedJustBeforeRide(
                    loc, keyOne, keyTwo, useCache
                ).getOrThrow()
                // Only the download's success matters; its value is dropped and the cached copy is
                // read next.
                loc
            }
            .mapCatching { loc ->
                source.proceedController.loadCachedProceedJustBeforeRide().getOrThrow() to loc
            }
            .mapCatching { (proceed, responseLocation) ->
                coroutineScope {
                    // coroutineScope waits for any children the loader starts before yielding its
                    // result.
                    PreRideInfoLoader(proceed, null, responseLocation, source, keyOne, keyTwo)(this)
                }
            }
}
