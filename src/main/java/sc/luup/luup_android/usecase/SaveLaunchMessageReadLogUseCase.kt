/*
 * Records a launch message as read by storing it in the repository, calling it directly on the
 * caller's thread with no dispatcher switch.
 */
package sc.luup.luup_android.usecase

import javax.inject.Inject
import javax.inject.Singleton
import sc.luup.luup_android.core.entity.LaunchMessage
import sc.luup.luup_android.data.repository.LaunchMessageReadLogRepository

/**
 * One instance is shared by every injection.
 */
@Singleton
class SaveLaunchMessageReadLogUseCase @Inject constructor(
    private val launchMessageReadLogRepository: LaunchMessageReadLogRepository,
) {

    operator fun invoke(launchMessage: LaunchMessage): Unit =
        launchMessageReadLogRepository.set(launchMessage)
}
