/*
 * Shows one checklist page per CheckListType in a horizontal pager driven by the caller's
 * PagerState, with each page filling its slot and drawing that type's content.
 */
package sc.luup.luup_android.ui.check_list.compose.content.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CheckListPagerView(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    checkListTypes: List<CheckListType>
) {
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        beyondViewportPageCount = 1,
        // Pages are changed only through the pager state, not by swiping
        userScrollEnabled = false,
    ) { page ->
        Box(modifier = Modifier.fillMaxSize()) {
            // The page index reads checkListTypes directly, so the pager state's page count must
            // not exceed the list's size.
            checkListTypes[page].content()
        }
    }
}
