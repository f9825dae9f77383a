/*
 * Adapts a per-item content-type function to an index lookup into items.
 */
package sc.luup.luup_android.ui.map2.search.compose

class SearchListItemContentType(
  private val contentType: (Any?) -> Any?,
  private val items: List<*>
) : (Int) -> Any? {

  override fun invoke(index: Int): Any? {
    return contentType(items[index])
  }
}
