package app.location

import app.dialog.DialogActions
import app.model.Port2

/** Dispatches a submitRequest dialog event. */
suspend fun submitRequest(viewModel: LocationViewModel, params: Port2) {
    // Only the view model's dialog events are used, nothing else.
    DialogActions.submitRequest(viewModel.dialogEvents, params = params)
}
