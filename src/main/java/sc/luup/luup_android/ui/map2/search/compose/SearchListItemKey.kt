/*
 * Adapts a per-item key function to an index lookup into items.
 */
package sc.luup.luup_android.ui.map2.search.compose

class SearchListItemKey(private val key: (Any?) -> Any, private val items: List<*>) : (Int) -> Any {
  override fun invoke(index: Int): Any {
    return key(items[index])
  }
}
