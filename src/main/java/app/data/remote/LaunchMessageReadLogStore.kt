/*
 * Keeps a log of which launch messages have been read, stored as one JSON-encoded
 * LaunchMessageReadLogList under a single preference key. Each read decodes the whole list and
 * looks up an entry by message ID, and each write replaces the whole list. A stored value that
 * cannot be decoded is removed, so later reads start from an empty log.
 */
package app.data.remote

import android.content.SharedPreferences
import app.model.LaunchMessage
import app.payment.AnalyticsTracker
import app.prefs.DisplayedLaunchMessageLogsKey
import app.prefs.PreferenceStore
import app.ui.components3.runCatchingNonCancellation
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import sc.luup.luup_android.core.entity.JsonParsingFailureException
import sc.luup.luup_android.core.entity.LaunchMessageReadLog
import sc.luup.luup_android.core.entity.LaunchMessageReadLogList

open class LaunchMessageReadLogStore(
    private val commonSharedPreferencesUtil: PreferenceStore,
    private val json: Json,
    private val sharedPreferences: SharedPreferences,
    private val logService: AnalyticsTracker,
) {
    private fun getReadLogs(): LaunchMessageReadLogList {
        val prefsValue = commonSharedPreferencesUtil.getValue(DisplayedLaunchMessageLogsKey)
        if (prefsValue.isNullOrEmpty()) {
            return LaunchMessageReadLogList()
        }

        // 壊れた保存値は削除して空のログとして扱う
        return runCatchingNonCancellation {
            try {
                json.decodeFromString(LaunchMessageReadLogList.serializer(), prefsValue)
            } catch (e: SerializationException) {
                throw JsonParsingFailureException("JSON parse error: ${e.message}", prefsValue).apply {
                    stackTrace = e.stackTrace
                }
            }
        }.getOrElse {
            commonSharedPreferencesUtil.removeValue(DisplayedLaunchMessageLogsKey)
            LaunchMessageReadLogList()
        }
    }

    open fun findReadLog(launchMessage: LaunchMessage): LaunchMessageReadLog? {
        return getReadLogs().logs.find { it.id == launchMessage.id }
    }

    fun saveReadLogs(list: LaunchMessageReadLogList) {
        // An empty list is never written, so saving one leaves any previously stored logs in
        // place.
        if (list.logs.isEmpty()) {
            return
        }
        val encoded = json.encodeToString(LaunchMessageReadLogList.serializer(), list)
        commonSharedPreferencesUtil.setValue(DisplayedLaunchMessageLogsKey, encoded)
    }

}
