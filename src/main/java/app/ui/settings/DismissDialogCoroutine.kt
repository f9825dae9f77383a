package app.ui.settings

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.State

/**
 * Shows [sessionId] as a snackbar and runs the current dismiss callback once the snackbar
 * has been dismissed.
 */
internal suspend fun dismissDialog(
    dialogController: SnackbarHostState,
    sessionId: String,
    onDismissState: State<() -> Unit>,
) {
    val status = dialogController.showSnackbar(sessionId)
    // Reads the callback at dismissal, so the latest one runs; an action press runs nothing.
    if (status == SnackbarResult.Dismissed) onDismissState.value()
}
