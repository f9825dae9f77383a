/*
 * Runs as a suspend block that watches the map state and hands each change to the bottom-sheet
 * collector until the scope is cancelled.
 */
package sc.luup.luup_android.ui.map2

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

internal class BottomSheetSnapshotJob(
    private val model: Map2ViewModel,
    private val handler: Map2ViewModel.BottomSheetHandler,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits again only when the read state changes to an unequal value.
        val flow = snapshotFlow(MapStateProvider(model))
        val collector = BottomSheetStateCollector(handler, model)
        flow.collect(collector)
    }
}
