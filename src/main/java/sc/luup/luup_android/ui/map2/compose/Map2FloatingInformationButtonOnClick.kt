/*
 * A click handler singleton for the information button; invoke does nothing.
 */
package sc.luup.luup_android.ui.map2.compose

internal data object Map2FloatingInformationButtonOnClick : () -> Unit {

    override fun invoke() = Unit
}
