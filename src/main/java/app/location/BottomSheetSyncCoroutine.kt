/*
 * After a 200 ms pause, chooses a sheet from the view model's ImageSource and applies it through
 * selectModeController.setSheetType, leaving the sheet alone when no rule matches.
 */
package app.location

import app.api.ImageSource
import app.bottomsheet.NavigationDetailScreenState
import app.bottomsheet.NavigationScreenState
import app.bottomsheet.ScreenState
import kotlinx.coroutines.delay

suspend fun bottomSheetSyncCoroutine(viewModel: LocationViewModel) {
    delay(200L)
    val source = viewModel.taskDispatcher.target as ImageSource
    // Uninitialized or still loading wins over detail: a loading source with detailVisibleState
    // true still gets NavigationScreenState.
    val state: ScreenState? = if (!source.isInitialized || source.loadingState.value) {
        NavigationScreenState
    } else {
        if (source.detailVisibleState.value) NavigationDetailScreenState else null
    }

    if (state != null) {
        viewModel.selectModeController.setSheetType(state)
    }
}
