package sc.luup.luup_android.core.entity

import androidx.annotation.Keep
import java.util.Date
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * 起動メッセージ一覧が保持する要素の一つ
 *
 * @param id ログに関するID
 */
@Serializable
@Keep
data class LaunchMessageReadLog(
    val id: String,
    @Transient val displayedAt: Date = Date(0),
    @Transient val isDisplayed: Boolean = false,
) {
    /**
     * A message whose display has been logged is not shown again.
     */
    fun shouldShowMessage(): Boolean = !isDisplayed
}
