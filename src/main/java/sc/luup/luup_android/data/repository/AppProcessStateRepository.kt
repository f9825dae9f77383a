/*
 * Exposes the app process state as a StateFlow and replaces it through updateStatus.
 */
package sc.luup.luup_android.data.repository

import kotlinx.coroutines.flow.StateFlow
import sc.luup.luup_android.core.entity.AppProcessState

interface AppProcessStateRepository {
    fun getStatus(): StateFlow<AppProcessState>

    fun updateStatus(status: AppProcessState)
}
