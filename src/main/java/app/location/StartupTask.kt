/*
 * Starts background work for the screen. Port image loading and the delayed network banner refresh
 * are launched on the given scope without waiting for them. Meanwhile this function goes on to the
 * optional bottom sheet sync and the system button hint.
 */
package app.location

import app.dispatch3.LoadPortImageUseCase
import app.feature.MapPadFeature
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal suspend fun LocationViewModel.startupTask(
    scope: CoroutineScope,
    loadPortImageUseCase: LoadPortImageUseCase,
) {
    scope.launch {
        loadPortImageUseCase.runHelperTask()
    }
    scope.launch {
        delayedRefreshTask()
    }

    val locked = stateHolder.guide.isLocked
    // When the guide is locked, the sync runs in the bottom sheet view model's own scope, so it
    // lives as long as that view model does.
    if (locked) {
        val viewModel = bottomSheetStateHolder.viewModel
        viewModel.viewModelScope.launch {
            viewModel.bottomSheetSyncCoroutine()
        }
    }

    // Only when the guide equals ProhibitionGuide.instance, waits 300 ms and then signals the
    // trigger system button feature.
    if (stateHolder.guide == ProhibitionGuide.instance) {
        delay(300)
        mapPad.notifyFeatureAppear(MapPadFeature.TriggerSystemButton)
    }
}
