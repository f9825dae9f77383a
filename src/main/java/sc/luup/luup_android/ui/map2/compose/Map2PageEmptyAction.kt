/*
 * A shared no-op callback for any parameter that needs a () -> Unit but should do nothing.
 */
package sc.luup.luup_android.ui.map2.compose

internal object Map2PageEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
