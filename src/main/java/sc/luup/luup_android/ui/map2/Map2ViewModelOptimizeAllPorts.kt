/*
 * Waits out the tap interval, then gives PortTypeUpdateState an unstarted port-optimizing job and
 * its completion callback.
 */
package sc.luup.luup_android.ui.map2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sc.luup.luup_android.core.entity.Port

private suspend fun Map2ViewModel.optimizeAllPortsAfterDelay(
    frequentTapInterval: Long,
    newPortList: List<Port>
) {
    // Waits frequentTapInterval milliseconds; cancelling the caller here means no job is handed
    // over.
    delay(frequentTapInterval)
    // The job is created lazily; PortTypeUpdateState decides when it runs
    Map2ViewModel.PortTypeUpdateState.start(
        scope = viewModelScope,
        job = viewModelScope.launch(start = CoroutineStart.LAZY, block = optimizeAllPortsBlock(newPortList)),
        onHandleTypeUpdated = optimizeAllPortsCallback()
    )
}
