/*
 * Completes a port-type refresh: redraw displayed ports, record the new count, then mark the
 * update finished.
 */
package sc.luup.luup_android.ui.map2

import sc.luup.luup_android.core.entity.Port

internal fun Map2ViewModel.finishOptimizeAllPorts(
    newPortList: List<Port>,
) {
    updateDisplayPorts()
    currentPortSize = newPortList.size
    Map2ViewModel.PortTypeUpdateState.finish()
}
