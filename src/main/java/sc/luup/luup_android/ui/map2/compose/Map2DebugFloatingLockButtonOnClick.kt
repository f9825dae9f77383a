/*
 * A click handler singleton for the debug lock button; invoke does nothing.
 */
package sc.luup.luup_android.ui.map2.compose

internal data object Map2DebugFloatingLockButtonOnClick : () -> Unit {

    override fun invoke() = Unit
}
