/*
 * Fetches the refer-friend page through the cache repository's page repository.
 */
package app.ride

import app.data.remote.CacheRepository

class ResultFetchCoroutine(private val cacheRepository: CacheRepository) {
    suspend operator fun invoke() = cacheRepository.pageRepository.fetchReferFriendPage()
}
