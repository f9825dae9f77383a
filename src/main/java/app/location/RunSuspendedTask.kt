/*
 * Runs the dialog actions' confirmPortSelection when invoked, the same call RefreshTask makes. The
 * scope is unused.
 */
package app.location

import kotlinx.coroutines.CoroutineScope

class RunSuspendedTask(
    val viewModel: LocationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dialogActions.confirmPortSelection()
    }
}
