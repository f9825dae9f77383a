/*
 * Refreshes remote configuration by calling the remote config service's fetch on the default
 * dispatcher, wrapped in a trace named for this use case.
 */
package sc.luup.luup_android.use_case

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.coroutine.RemoteConfigService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import sc.luup.luup_android.tracer.TraceName
import sc.luup.luup_android.tracer.withTrace
import javax.inject.Inject

class FetchRemoteConfigUseCase @Inject constructor(
    internal val remoteConfigService: RemoteConfigService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {
    /**
     * Suspends until the traced fetch finishes, and returns no config values to the caller.
     */
    suspend operator fun invoke(): Unit = withContext(defaultDispatcher) {
        withTrace(TraceName.FetchRemoteConfigUseCase) {
            remoteConfigService.fetch()
        }
    }

}
