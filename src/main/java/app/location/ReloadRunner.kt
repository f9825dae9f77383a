package app.location

/** Triggers a reload on the dialog events. */
suspend fun reloadRunner(viewModel: LocationViewModel) {
    // Suspends until the dialog events reload call returns.
    viewModel.dialogEvents.reload()
}
