/*
 * Runs the dialog actions' confirmPortSelection when invoked, and the scope is unused.
 */
package app.location

import kotlinx.coroutines.CoroutineScope

class RefreshTask(
    val viewModel: LocationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dialogActions.confirmPortSelection()
    }
}
