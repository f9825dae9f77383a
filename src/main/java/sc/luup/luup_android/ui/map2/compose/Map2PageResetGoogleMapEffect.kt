/*
 * A no-argument function value that asks Map2ViewModel to reset its Google Map effect every time
 * it is invoked.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.ui.map2.Map2ViewModel

internal class Map2PageResetGoogleMapEffect(
    private val viewModel: Map2ViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.resetGoogleMapEffect()
    }
}
