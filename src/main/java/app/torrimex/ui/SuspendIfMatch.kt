package app.torrimex.ui

import androidx.compose.runtime.State

// Runs the latest dismiss callback once the dialog reaches its completed state.
internal suspend fun dismissIfCompleted(
    dialog: ScreenDialog,
    onDismiss: State<() -> Unit>
) {
    // For any other dialog value this returns without calling onDismiss.
    if (dialog == ScreenDialog.Completed) {
        onDismiss.value()
    }
}
