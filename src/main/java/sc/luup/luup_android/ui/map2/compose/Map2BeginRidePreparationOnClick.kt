/*
 * A click handler singleton whose invoke does nothing and returns Unit.
 */
package sc.luup.luup_android.ui.map2.compose

internal data object Map2BeginRidePreparationOnClick : () -> Unit {

    override fun invoke() = Unit
}
