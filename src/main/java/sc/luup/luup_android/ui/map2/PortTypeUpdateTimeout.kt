package sc.luup.luup_android.ui.map2

import kotlinx.coroutines.Job

/**
 * Starts a lazy job and waits for it to finish, then returns false.
 */
internal suspend fun Job.runPortTypeUpdateTimeout(): Boolean {
    join()
    return false
}
