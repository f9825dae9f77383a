/*
 * Updates every port's type once all ports are loaded; while the list is null, invoking does
 * nothing.
 */
package sc.luup.luup_android.ui.map2

internal class UpdateAllPortTypeAction(
    private val viewModel: Map2ViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel._map2UiState.portInfo.allPorts?.let {
            with(viewModel) { it.updateAllPortType() }
        }
    }
}
