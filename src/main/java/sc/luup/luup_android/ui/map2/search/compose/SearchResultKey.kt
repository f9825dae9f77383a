/*
 * Builds a lazy-list key from a "result" prefix plus placeId and primaryAddress.
 */
package sc.luup.luup_android.ui.map2.search.compose

import sc.luup.luup_android.core.entity.search.SearchAddress

private object SearchResultKey : (Int, SearchAddress.Result) -> Any {
  override fun invoke(index: Int, result: SearchAddress.Result): Any {
    // The prefix keeps a result and a history entry with the same place from sharing a key.
    return "result" + result.placeId + result.primaryAddress
  }
}
