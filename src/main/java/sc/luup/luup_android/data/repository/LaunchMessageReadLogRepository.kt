/*
 * Looks up the read log for a launch message and records a message through set.
 */
package sc.luup.luup_android.data.repository

import sc.luup.luup_android.core.entity.LaunchMessage
import sc.luup.luup_android.core.entity.LaunchMessageReadLog

interface LaunchMessageReadLogRepository {
    /**
     * The result is nullable, so callers must handle a message that has no log.
     */
    fun getReadLog(launchMessage: LaunchMessage): LaunchMessageReadLog?

    fun set(launchMessage: LaunchMessage)
}
