/*
 * Chooses which launch messages to display by checking each against its read log. The inserted
 * message and the ordered list use the same rule, and a message that has no read log is kept. As a
 * singleton, one instance is shared across the app.
 */
package sc.luup.luup_android.usecase

import javax.inject.Inject
import javax.inject.Singleton
import sc.luup.luup_android.core.entity.LaunchMessageListWithInsertion
import sc.luup.luup_android.data.repository.LaunchMessageReadLogRepository
import sc.luup.luup_android.data.repository.LaunchMessageRepository

@Singleton
class GetLaunchMessagesToShowUseCase @Inject constructor(
    private val launchMessageRepository: LaunchMessageRepository,
    private val launchMessageReadLogRepository: LaunchMessageReadLogRepository
) {
    operator fun invoke(): LaunchMessageListWithInsertion {
        val launchMessages = launchMessageRepository.launchMessageListWithInsertion
        // The inserted message becomes null when its read log says it should not be shown, and a
        // null insertion stays null.
        val insertions = launchMessages.inserted?.takeIf { inserted ->
            launchMessageReadLogRepository.getReadLog(inserted)?.shouldShowMessage() ?: true
        }
        // Only the first ordered message that should still be shown is kept
        val filteredLaunchMessages =
            launchMessages.ordered.filter { launchMessage ->
                launchMessageReadLogRepository.getReadLog(launchMessage)
                    ?.shouldShowMessage() ?: true
            }.take(1)
        // For example, ordered messages A, B and C, where only A's log says hide, return just B.
        return LaunchMessageListWithInsertion(
            filteredLaunchMessages,
            insertions
        )
    }
}
