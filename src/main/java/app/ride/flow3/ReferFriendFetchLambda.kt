/*
 * Loads ReferFriendPageContent through the owner's use case, throwing its failure instead of
 * returning it.
 */
package app.ride.flow3

import app.model.ReferFriendPageContent

class ReferFriendFetchLambda(private val owner: RideFinishManager) {
    suspend operator fun invoke(): ReferFriendPageContent = owner.getReferFriendPageContentUseCase.invoke().getOrThrow()
}
