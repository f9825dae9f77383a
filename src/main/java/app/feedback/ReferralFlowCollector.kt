/*
 * Forwards every controller event to the owner, suspending for as long as the stream keeps
 * emitting.
 */
package app.feedback

internal class ReferralFlowCollector(
    private val owner: FinishRideRequestCollectorOwner,
) {
    suspend fun collectFlow() {
        owner.controller.events.collect { effect ->
            owner.handle(effect)
        }
    }
}
