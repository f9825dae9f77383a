/*
 * Holds one port and, when run, hands it to the dialog actions' applyPortSelection as the port
 * argument.
 */
package app.location

import app.model.Port2
import kotlinx.coroutines.CoroutineScope

class ProcessPortWithArgument(
    val port: Port2,
    val viewModel: LocationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dialogActions.applyPortSelection(port = port)
    }
}
