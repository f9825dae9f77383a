package sc.luup.luup_android.core.entity.analytics.parameter

import androidx.annotation.Keep

/**
 * シート状態の遷移イベントに利用されるenumです。
 */
@Keep
enum class SheetStateEvent(
    val rawValue: String,
) {
    /**
     * 最小の状態です
     */
    Minimum("minimum"),

    /**
     * 通常の状態です
     */
    Normal("normal"),

    /**
     * 最大の状態です。
     */
    Full("full"),
}
