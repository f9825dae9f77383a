package sc.luup.luup_android.core.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * 起動メッセージ一覧が保持する要素の一つ
 *
 * @param id ログに関するID
 */
@Serializable
@Keep
data class LaunchMessageReadLog(
    val id: String
)
