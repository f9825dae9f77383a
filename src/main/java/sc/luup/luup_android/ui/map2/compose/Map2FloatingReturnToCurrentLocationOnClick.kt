/*
 * A click handler singleton for the return-to-location button; invoke does nothing.
 */
package sc.luup.luup_android.ui.map2.compose

internal data object Map2FloatingReturnToCurrentLocationOnClick : () -> Unit {

    override fun invoke() = Unit
}
