/*
 * A click handler singleton for the search button; invoke does nothing.
 */
package sc.luup.luup_android.ui.map2.compose

internal data object Map2FloatingSearchButtonOnClick : () -> Unit {

    override fun invoke() = Unit
}
