package sc.luup.luup_android.ui.map2

import kotlinx.coroutines.Job

/**
 * Starts a lazy job without waiting for it, and always returns false.
 */
internal suspend fun Job.runPortTypeUpdateTimeout(): Boolean {
    start()
    return false
}
