/*
 * Runs a drag block with the loading flag around it. The block is wrapped in
 * LoadingScopeCoroutine, then handed to RefreshTaskHelper along with the source and the holder's
 * mutex and drag scope, and everything runs inside a child coroutineScope.
 */
package app.ui5

import app.ui.input.RefreshTaskHelper
import app.ui.input.ReservationStateFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class RunWithRefreshCoroutine(
    private val holder: TapGuideCallbacks,
    private val source: ReservationStateFilter,
    private val block: suspend (DragInputScope) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val state = holder
        val manager = state.mutex
        val api = state.dragScope
        
        val loadingWrapper = LoadingScopeCoroutine(state, block)
        
        val execution = RefreshTaskHelper(source, manager, loadingWrapper, api, null)
        
        coroutineScope(execution)
    }
}
