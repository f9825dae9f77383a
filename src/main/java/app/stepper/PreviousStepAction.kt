package app.stepper

import app.checklist.CheckListCallbacks

/**
 * Scrolls to the previous page, or calls [onFirst] when the pager is already on its first page.
 */
class PreviousStepAction(
    private val pagerState: app.compose.PagerStateHolder,
    private val onFirst: CheckListCallbacks
) {
    suspend operator fun invoke() {
        // Any page at or below 0 calls onFirst, so this never scrolls to a negative page.
        val isFirst = pagerState.currentPage() <= 0
        if (!isFirst) {
            pagerState.animateScrollToPage(pagerState.currentPage() - 1)
        } else {
            onFirst.invoke()
        }
    }
}
