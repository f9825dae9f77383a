/*
 * Renders one pager page through PagerContent. It swaps in actions that launch scroll coroutines
 * in scope for the back and forward buttons and ignore page changes.
 */
package prohibition.guide

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun PagerScope.PagerPageContent(
    page: Int,
    owner: ProhibitionGuideBottomSheetUiState,
    scope: CoroutineScope,
    pagerState: PagerState,
    actions: Actions,
) {
    // Each click launches a new coroutine, and the scroll classes choose their target from
    // pagerState.currentPage when they run.
    PagerContent(
        owner,
        page,
        Actions(
            { scope.launch { ScrollToPreviousPageCoroutine(page, pagerState, actions).invoke(this) } },
            NoOpUnitFunction,
            { scope.launch { ScrollToNextPageCoroutine(page, owner, pagerState, actions).invoke(this) } },
        ),
    )
}
