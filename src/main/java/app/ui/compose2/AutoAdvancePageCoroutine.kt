/*
 * Suspending action that advances the pager by one page with a 400 ms tween. When a tracker is
 * given, it first logs the walkthrough next tap.
 */
package app.ui.compose2

import Bg.E_2
import analytics.LogEvent
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import ruletest.RuleTestTracker

internal class AutoAdvancePageCoroutine(
    private val pagerState: PagerState,
    private val analytics: RuleTestTracker?,
) : suspend (E_2) -> Unit {
    override suspend fun invoke(p1: E_2) {
        // Only pages 0 and 1 advance; from page 2 on, nothing is logged or scrolled.
        if (pagerState.currentPage < 2) {
            if (analytics != null) {
                // Logs the target page: current page 0 logs 1.
                val event = LogEvent("tap_rule_test_walkthrough_next", mapOf("page" to (pagerState.currentPage + 1)), 0)
                analytics.logService.log(event)
            }
            pagerState.animateScrollToPage(
                pagerState.currentPage + 1,
                animationSpec = tween(400, easing = CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f)),
            )
        }
    }

}
