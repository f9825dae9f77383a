/*
 * Loads business areas into the UI state's items; a failed call leaves the previous list in place.
 */
package app.location

internal suspend fun LoadListCoroutine(viewModel: LocationViewModel) {
    val result: Result<List<BusinessLocation>> = viewModel.getAreasUseCase()
    if (result.isSuccess) {
        viewModel.uiState.items.value = result.getOrThrow()
    }
}
