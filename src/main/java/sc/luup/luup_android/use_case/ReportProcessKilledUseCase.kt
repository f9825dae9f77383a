package sc.luup.luup_android.use_case

import javax.inject.Inject
import sc.luup.luup_android.core.entity.ProcessKilledException
import sc.luup.luup_android.data.repository.RouterActivityLaunchRepository
import timber.log.Timber

/**
 * Reports a screen that the system restored after killing the process, without the router having
 * run first.
 */
class ReportProcessKilledUseCase @Inject constructor(
    private val routerActivityLaunchRepository: RouterActivityLaunchRepository,
) {
    operator fun invoke(activityName: String) {
        if (!routerActivityLaunchRepository.isLaunched) {
            Timber.e(ProcessKilledException("process killed: $activityName"))
        }
    }
}
