package app.stepper

import app.checklist.CheckListCallbacks

/**
 * Scrolls to the next page, or calls [onLast] when the pager is already on its last page.
 */
class NextStepAction(
    private val pagerState: app.compose.PagerStateHolder,
    private val onLast: CheckListCallbacks
) {
    suspend operator fun invoke() {
        // With zero pages, pageCount() - 1 is -1, so page 0 already counts as last and onLast
        // runs.
        val isLast = pagerState.currentPage() >= pagerState.pageCount() - 1
        if (!isLast) {
            pagerState.animateScrollToPage(pagerState.currentPage() + 1)
        } else {
            onLast.invoke()
        }
    }
}
