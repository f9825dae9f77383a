/*
 * Resets the loading state of the view model's dialog actions.
 */
package app.location

suspend fun collectTapState(viewModel: Map2ViewModel) {
    viewModel.dialogActions.resetLoadingState()
}
