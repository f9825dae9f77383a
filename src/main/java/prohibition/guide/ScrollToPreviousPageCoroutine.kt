package prohibition.guide

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

// Scrolls the pager one page back, or calls onPreviousButtonClick on the first page.
class ScrollToPreviousPageCoroutine(
    private val currentPage: Int,
    private val pagerState: PagerState,
    private val actions: Actions,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The first-page test and the scroll target both use the pager's live
        // currentPage.
        val livePage = pagerState.currentPage
        if (livePage > 0) {
            pagerState.animateScrollToPage(
                livePage - 1,
                animationSpec = tween(durationMillis = 400, easing = CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f)),
            )
        } else {
            actions.onPreviousButtonClick()
        }
    }
}
