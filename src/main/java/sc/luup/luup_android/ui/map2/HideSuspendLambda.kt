/*
 * Wraps the handler's hide() as a suspend block that can be launched in a scope; the scope itself
 * is not used.
 */
package sc.luup.luup_android.ui.map2

import kotlinx.coroutines.CoroutineScope

internal class HideSuspendLambda(
    private val handler: Map2ViewModel.BottomSheetHandler,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        handler.hide()
    }
}
