/*
 * Key function that returns null for every item, whatever it is given.
 */
package sc.luup.luup_android.ui.map2.search.compose

object NullItemKey : (Any?) -> Nothing? {
  override fun invoke(item: Any?): Nothing? {
    return null
  }
}
