/*
 * Wraps cancelGetGeoHashPorts as a no-argument function value; each invocation forwards the cancel
 * request to Map2ViewModel.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.ui.map2.Map2ViewModel

internal class Map2PageCancelGeoHashPorts(
    private val viewModel: Map2ViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.cancelGetGeoHashPorts()
    }
}
