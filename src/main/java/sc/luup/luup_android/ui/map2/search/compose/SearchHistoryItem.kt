/*
 * Renders one history row of a lazy search list, reading the item at the given index.
 */
package sc.luup.luup_android.ui.map2.search.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sc.luup.luup_android.core.entity.search.SearchAddress

class SearchHistoryItem(
  private val items: List<*>,
  private val onItemClick: (SearchAddress) -> Unit
) {

  @Composable
  fun LazyItemScope.invoke(index: Int) {
    // The unchecked cast throws ClassCastException if the item at this index is not a
    // SearchAddress.History.
    val searchAddress = items[index] as SearchAddress.History
    SearchItemContent(
        searchAddress = searchAddress,
        useHistoryIcon = true,
        modifier = Modifier.animateItemPlacement(),
        onItemClick = onItemClick)
  }
}
