/*
 * Loads the device named in the pending just-before-ride data. On success it raises an effect to
 * navigate to the pre-ride check with both values; on failure it logs the error and shows a
 * general error dialog. In both cases the map content then returns to the main content.
 */
package sc.luup.luup_android.ui.map2

import kotlinx.coroutines.CoroutineScope

import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.ui.map2.compose.Map2Effect
import sc.luup.luup_android.ui.map2.compose.Map2UiState

import timber.log.Timber

/**
 * proceed just before ride のために [Device] を取得し、画面遷移を指示する。
 */
internal class Map2ViewModelPreRideDeviceLoader(
    private val model: Map2ViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val justBeforeRide = model.proceedJustBeforeRideController.getProceedJustBeforeRide()
        // Only the device load is inside runCatching, so an exception from
        // getProceedJustBeforeRide propagates and skips the contentState reset.
        runCatching {
            model.loadDeviceUseCase.invoke(justBeforeRide.device.serialNumber)
        }.onSuccess {
            val effect =
                Map2Effect.NavigateToPreRideCheck(
                    justBeforeRide,
                    it,
                )
            model.map2EffectHandler.update(effect)
        }.onFailure {
            Timber.e(it)
            model.dialogPresenter.showGeneralError(it)
        }

        // 成功・失敗に関わらず MainContent に戻す
        model._map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT
    }
}
