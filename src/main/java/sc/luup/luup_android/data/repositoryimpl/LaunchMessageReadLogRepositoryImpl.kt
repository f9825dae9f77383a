package sc.luup.luup_android.data.repositoryimpl

import android.content.SharedPreferences
import sc.luup.luup_android.core.entity.LaunchMessage
import sc.luup.luup_android.core.entity.LaunchMessageReadLog
import sc.luup.luup_android.data.repository.LaunchMessageReadLogRepository
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LaunchMessageReadLogRepositoryImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : LaunchMessageReadLogRepository {

    companion object {
        /**
         * Marks that no read log is stored for the launch message
         */
        private const val DEFAULT_VALUE = Long.MIN_VALUE
    }

    /**
     * Entries are keyed per message id, so each launch message has its own read log.
     */
    override fun getReadLog(launchMessage: LaunchMessage): LaunchMessageReadLog? {
        val launchMessageDate =
            sharedPreferences.getLong(
                "displayed_launch_message_date_${launchMessage.id}",
                DEFAULT_VALUE
            )
        // Long.MIN_VALUE separates a missing key from any time that set() stores, so an unread
        // message returns null.
        return if (launchMessageDate == DEFAULT_VALUE) {
            null
        } else {
            // Any stored time means set() has logged the message as displayed.
            LaunchMessageReadLog(
                launchMessage.id,
                Date(launchMessageDate),
                true
            )
        }
    }

    override fun set(launchMessage: LaunchMessage) {
        // store the current time as the read date
        val value = Date()
        sharedPreferences.edit()
            .putLong("displayed_launch_message_date_${launchMessage.id}", value.time)
            .apply()
    }
}
