/*
 * Wraps a close callback as a function object that forwards each call.
 */
package sc.luup.luup_android.ui.map2.menu.compose

internal class MenuCloseButtonAction(private val onCloseButtonClick: () -> Unit) : () -> Unit {
    override fun invoke() = onCloseButtonClick()
}
