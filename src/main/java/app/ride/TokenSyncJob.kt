/*
 * Runs LoadAvailableStations against the holder's city info repository, on that repository's IO
 * dispatcher, and returns its result.
 */
package app.ride

import app.cache.CacheRepository
import app.data.remote.LoadAvailableStations
import kotlinx.coroutines.withContext

/**
 * Runs [LoadAvailableStations] on the repository's IO dispatcher.
 */
class TokenSyncJob(private val holder: CacheRepository) {
    suspend fun run() = withContext(holder.cityInfoRepository.ioDispatcher) {
        LoadAvailableStations(holder.cityInfoRepository).run()
    }
}
