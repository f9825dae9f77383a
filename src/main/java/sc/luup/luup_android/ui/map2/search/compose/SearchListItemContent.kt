/*
 * Draws one row of the lazy search list: the list calls the object with its item scope and a
 * position, and the matching entry is shown as a search result that animates its placement and
 * passes clicks to the callback.
 */
package sc.luup.luup_android.ui.map2.search.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sc.luup.luup_android.core.entity.search.SearchAddress

private class SearchListItemContent(
    private val items: List<Any?>,
    private val searchAddressResults: List<SearchAddress.Result>,
    private val onItemClick: (item: SearchAddress.Result) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke(scope: LazyItemScope, position: Int) {
        with(scope) {
            // items[position] must be a SearchAddress.Result or the cast throws; isLast is true
            // only when position equals the last index of searchAddressResults.
            SearchItemContent(
                item = items[position] as SearchAddress.Result,
                isLast = searchAddressResults.lastIndex == position,
                modifier = Modifier.animateItemPlacement(),
                onItemClick = onItemClick
            )
        }
    }
}
