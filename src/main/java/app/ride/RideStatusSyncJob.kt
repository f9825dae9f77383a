/*
 * Looks up the current user's documentId and writes the given NotificationSettings for that user
 * through the cache's user repository.
 */
package app.ride

import app.cache.CacheRepository
import app.model.NotificationSettings

internal class RideStatusSyncJob(
    private val cache: CacheRepository,
    private val settings: NotificationSettings
) {
    suspend fun run() {
        val id = cache.userRepository
            .fetchUserState(1)
            .documentId
        cache.userRepository.updateNotificationSettings(
            userId = id,
            settings = settings,
        )
    }
}
