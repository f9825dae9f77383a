/*
 * Adapts an (index, item) key function into an index-only one by looking up the item.
 */
package sc.luup.luup_android.ui.map2.search.compose

class SearchListIndexedItemKey(private val key: (Int, Any?) -> Any, private val items: List<*>) :
    (Int) -> Any {

  override fun invoke(index: Int): Any {
    return key(index, items[index])
  }
}
