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
        // The first-page test uses the captured page. The scroll target uses the pager's live
        // currentPage.
        if (currentPage > 0) {
            pagerState.animateScrollToPage(
                pagerState.currentPage - 1,
                animationSpec = tween(durationMillis = 400, easing = CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f)),
            )
        } else {
            actions.onPreviousButtonClick()
        }
    }
}
