/*
 * Fetches warnings through the presenter, drops the value, and throws on failure.
 */
package app.location

class LoadSettingsCoroutine(private val viewModel: LocationViewModel) {
    suspend fun run() {
        viewModel.brarobexModalBottomSheetPresenter.fetchWarnings().getOrThrow()
    }
}
