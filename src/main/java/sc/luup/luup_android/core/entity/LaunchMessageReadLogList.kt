/*
 * Immutable holder of launch message read logs; append never mutates and returns a new instance
 * instead.
 */
package sc.luup.luup_android.core.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * 起動メッセージ一覧に関するデータクラス
 *
 * @param logs log一覧
 */
@Serializable
@Keep
data class LaunchMessageReadLogList(
    val logs: List<LaunchMessageReadLog> = listOf()
) {
    /**
     * Example: appending b to a list holding [a] returns a new list [a, b], and the old one keeps
     * [a]; duplicates are kept.
     */
    fun append(log: LaunchMessageReadLog) = withLogsAppended(listOf(log))

    private fun withLogsAppended(newLogs: List<LaunchMessageReadLog>): LaunchMessageReadLogList {
        return LaunchMessageReadLogList(logs + newLogs)
    }
}
