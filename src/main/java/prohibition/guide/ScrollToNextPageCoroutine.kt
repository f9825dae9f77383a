/*
 * Drives forward navigation in the guide pager: it compares the pager's live position with
 * owner.lastPageIndex and either animates one page on or hands control to the caller's actions.
 */
package prohibition.guide

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

// Scrolls the pager one page forward, or calls onForwardButtonClick on the last page.
class ScrollToNextPageCoroutine(
    private val currentPage: Int,
    private val owner: ProhibitionGuideBottomSheetUiState,
    private val pagerState: PagerState,
    private val actions: Actions,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val livePage = pagerState.currentPage
        // When livePage has reached lastPageIndex or beyond, no scroll runs.
        if (livePage < owner.lastPageIndex) {
            pagerState.animateScrollToPage(
                livePage + 1,
                animationSpec = tween(durationMillis = 400, easing = CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f)),
            )
        } else {
            actions.onForwardButtonClick()
        }
    }
}
