package prohibition.guide

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

// Reports every page the pager settles on to the actions.
class ObservePageChangesCoroutine(
    private val pagerState: PagerState,
    private val owner: ProhibitionGuideBottomSheetUiState,
    private val actions: Actions,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The first emission is the current page. Repeated pages are dropped, and owner.prohibitionGuides
        // must cover every page index.
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect { page -> actions.onPageChanged(owner.prohibitionGuides[page]) }
    }
}
