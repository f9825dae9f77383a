/*
 * Returns the ride-start messages that should still be shown, keeping each message whose read log
 * allows display. Unlike launch-message selection, no count limit is applied.
 */
package sc.luup.luup_android.usecase

import javax.inject.Inject
import javax.inject.Singleton
import sc.luup.luup_android.core.entity.LaunchMessage
import sc.luup.luup_android.data.repository.LaunchMessageReadLogRepository
import sc.luup.luup_android.data.repository.RideStartMessageRepository

@Singleton
class GetRideStartMessagesToShowUseCase @Inject constructor(
    private val rideStartMessageRepository: RideStartMessageRepository,
    private val launchMessageReadLogRepository: LaunchMessageReadLogRepository
) {
    operator fun invoke(): List<LaunchMessage> {
        val rideStartMessages = rideStartMessageRepository.rideStartMessageList
        // A message without a read log is kept, so three messages where one log says hide give
        // two.
        return rideStartMessages.filter { launchMessage ->
            launchMessageReadLogRepository.getReadLog(launchMessage)?.shouldShowMessage()
                ?: true
        }
    }
}
