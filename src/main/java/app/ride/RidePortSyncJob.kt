/*
 * Looks up the current user's documentId and passes it to fetchAndRegisterFcmToken on
 * functionsConfig.
 */
package app.ride

import app.data.remote.ProhibitionGuideRepository

internal class RidePortSyncJob(
    private val repository: ProhibitionGuideRepository,
) {
    suspend fun run() {
        val id: String = repository.userService
            .fetchUserState(1)
            .documentId
        repository.functionsConfig.fetchAndRegisterFcmToken(id)
    }
}
