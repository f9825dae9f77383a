/*
 * Builds a lazy-list key from a "history" prefix plus placeId and primaryAddress.
 */
package sc.luup.luup_android.ui.map2.search.compose

import sc.luup.luup_android.core.entity.search.SearchAddress

private object SearchHistoryKey : (SearchAddress.History) -> Any {
  override fun invoke(it: SearchAddress.History): Any {
    return "history" + it.placeId + it.primaryAddress
  }
}
