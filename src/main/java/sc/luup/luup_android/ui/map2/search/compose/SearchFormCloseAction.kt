/*
 * Function object that runs the given onClose callback each time it is invoked.
 */
package sc.luup.luup_android.ui.map2.search.compose

internal class SearchFormCloseAction(private val onClose: () -> Unit) : () -> Unit {
  override fun invoke() {
    close()
  }

  private fun close() {
    onClose()
  }
}
