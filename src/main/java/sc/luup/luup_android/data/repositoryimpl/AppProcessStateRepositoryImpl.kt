/*
 * Holds whether the app process is in the foreground or background, as one shared StateFlow.
 */
package sc.luup.luup_android.data.repositoryimpl

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import sc.luup.luup_android.core.entity.AppProcessState
import sc.luup.luup_android.data.repository.AppProcessStateRepository

@Singleton
class AppProcessStateRepositoryImpl @Inject constructor() : AppProcessStateRepository {
    /**
     * Starts as Background until updateStatus is first called.
     */
    private val status = MutableStateFlow<AppProcessState>(AppProcessState.Background)

    /**
     * Read-only view. A StateFlow skips a value equal to the current one, so setting the same
     * state twice emits only once.
     */
    override fun getStatus(): StateFlow<AppProcessState> = status.asStateFlow()

    override fun updateStatus(status: AppProcessState) {
        this.status.value = status
    }
}
