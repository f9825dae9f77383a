package sc.luup.luup_android.data.repository

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Whether the router has run in this process. A screen created in a process where it has not was
 * restored by the system after the process was killed.
 */
@Singleton
class RouterActivityLaunchRepository @Inject constructor() {
    var isLaunched: Boolean = false
        private set

    fun setLaunched() {
        isLaunched = true
    }
}
