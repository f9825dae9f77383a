/*
 * Holds one device and, when run, hands it to the dialog actions' applyPortSelection as the device
 * argument.
 */
package app.location

import app.model.Device2
import kotlinx.coroutines.CoroutineScope

class ProcessPortStateWithArgument(
    val viewModel: LocationViewModel,
    val portState: Device2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dialogActions.applyPortSelection(device = portState)
    }
}
