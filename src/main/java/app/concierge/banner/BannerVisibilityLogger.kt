/*
 * Decides whether one banner counts as seen and writes a debug row for it. log measures the
 * overlap of the range [startIndex, startIndex + visibleCount) with [0, totalCount) as a share of
 * visibleCount. When that share first reaches 45%, it calls onImpressed and sets the shared
 * impressed flag, so later calls do not report again.
 */
package app.concierge.banner

import android.util.Log
import java.util.Locale

class BannerVisibilityLogger(
    private val visibleCount: Int,
    private val totalCount: Int,
    private val startIndex: Int,
    private val bannerIndex: Int,
    private val impressionState: BannerImpressionState,
    private val onImpressed: () -> Unit,
) {
    suspend fun log() {
        // A zero or negative size or range gives nothing to measure, so nothing is logged or
        // reported.
        if (visibleCount <= 0 || totalCount <= 0) return
        // BSの表示範囲と重なっている割合
        val endIndex = startIndex + visibleCount
        val lastIndex = if (endIndex > totalCount) totalCount else endIndex
        val firstIndex = startIndex.coerceAtLeast(0)
        val count = (lastIndex - firstIndex).coerceAtLeast(0)
        // Example: visibleCount 300, startIndex 850 and totalCount 1000 give an overlap of 1000 −
        // 850 = 150, so percent is 0.5 and the banner counts as visible.
        val percent = if (visibleCount > 0) count.toFloat() / visibleCount else 0f
        val visibilityPercent = percent * 100
        val logger = bannerLogger
        val isImpressed = impressionState.impressed.value
        // Only banner 0 prints a separator line ahead of its row.
        if (bannerIndex == 0) {
            logger.log(Log.DEBUG, "---------------------------------------------------------")
        }
        logger.log(
            Log.DEBUG,
            "バナー $bannerIndex",
            "表示率 = ${String.format(Locale.US, "%.1f", visibilityPercent)} %" to 15,
            (if (percent >= 0.45f) "👀(Visible)" else "X") to 13,
            (if (isImpressed) "\u2705\ufe0f(Imp済み)" else "X") to 13,
        )
        if (percent >= 0.45f && impressionState.impressed.value.not()) {
            onImpressed.invoke()
            impressionState.impressed.value = true
        }
    }
}
