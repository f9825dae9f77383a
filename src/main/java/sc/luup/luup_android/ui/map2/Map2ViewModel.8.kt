package sc.luup.luup_android.ui.map2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import sc.luup.luup_android.controller.LaunchMessageController
import sc.luup.luup_android.ui.map2.compose.Map2UiState
import sc.luup.luup_android.ui.map2.compose.MutableMap2UiState
import sc.luup.luup_android.ui.snackbar.Map2SnackbarPresenter
import sc.luup.luup_android.ui.snackbar.SnackbarScheduler
import sc.luup.luup_android.use_case.UpdateBehaviorUseCase
import sc.luup.luup_android.use_case.UpdateDeviceUseCase
import sc.luup.luup_android.usecase.GetLaunchMessagesToShowUseCase
import sc.luup.luup_android.usecase.GetRideStartMessagesToShowUseCase
import timber.log.Timber

@HiltViewModel
class Map2ViewModel @Inject constructor(
    private val getLaunchMessagesToShowUseCase: GetLaunchMessagesToShowUseCase,
    private val getRideStartMessagesToShowUseCase: GetRideStartMessagesToShowUseCase,
    private val updateBehaviorUseCase: UpdateBehaviorUseCase,
    private val updateDeviceUseCase: UpdateDeviceUseCase,
    private val serviceAreaChecker: ServiceAreaChecker,
    private val snackbarScheduler: SnackbarScheduler,
    private val networkStatusChecker: NetworkStatusChecker,
    private val launchMessageController: LaunchMessageController,
    private val _map2UiState: MutableMap2UiState,
    private val map2UiState: Map2UiState,
    private val snackbarPresenter: Map2SnackbarPresenter,
    val dialogPresenter: DialogPresenter,
) : ViewModel() {

    private suspend fun showLaunchMessages() {
        // Returning here while riding leaves the flag unset, so a later call outside a ride can
        // still show the messages.
        if (_map2UiState.isRiding) return

        if (launchMessageController.wasLaunchMessageShown) {
            return
        }
        // Marked as shown before the messages are fetched, so a failed fetch or a cancelled
        // coroutine still means no retry on a later call.
        launchMessageController.setLaunchMessageShown()

        val launchMessageListWithInsertion = getLaunchMessagesToShowUseCase()
        delay(DELAY)
        launchMessageListWithInsertion.inserted?.let {
            dialogPresenter.showLaunchMessage(it)
        }
        delay(DELAY)
        // Only the first ordered message is shown after the inserted one; an empty list shows
        // nothing.
        launchMessageListWithInsertion.ordered.firstOrNull()?.let {
            dialogPresenter.showLaunchMessage(it)
        }
    }

    private fun showRideStartMessages() {
        viewModelScope.launch {
            // Messages are shown in the order returned, each after a 10 ms pause.
            for (launchMessage in getRideStartMessagesToShowUseCase()) {
                delay(DELAY)
                dialogPresenter.showLaunchMessage(launchMessage)
            }
        }
    }

    private fun Map2ViewModel.showSnackBarIfNoInternetConnection(): Boolean {
        // An unknown (null) status shows nothing; only a definite offline value does.
        return if (networkStatusChecker.isOnline().value == false) {
            snackbarPresenter.showNoInternetConnection()
            true
        } else {
            false
        }
    }

    private fun Map2ViewModel.showSnackBarIfOutOfServiceArea(): Boolean {
        return if (
            _map2UiState.mapState.isSnackbarOutsideAreaVisible &&
            !this.isZoomLevelLow() &&
            serviceAreaChecker.isOutside().value == true
        ) {
            snackbarPresenter.showOutOfServiceArea()
            true
        } else {
            false
        }
    }

    private fun Map2ViewModel.isZoomLevelLow(): Boolean {
        // With no camera state the zoom counts as 0, which is below 13, so the out-of-area
        // snackbar stays hidden.
        val cameraZoom = _map2UiState.cameraPositionState?.position?.zoom ?: 0f
        return cameraZoom < SERVICE_AREA_CHECK_THRESHOLD_ZOOM
    }

    private fun Map2ViewModel.showSnackBarIfScheduled(): Boolean {
        val snackbar = snackbarScheduler.consume(SnackbarScheduler.ActivityConsumer.Map2Activity)
        return if (snackbar != null) {
            snackbarPresenter.show(snackbar.snackbarUiState)
            true
        } else {
            false
        }
    }

    private fun updateAllPortType() {
        _map2UiState.portInfo.allPorts?.let {
            it.updateAllPortType()
        }
        updateDisplayPorts()
    }

    private fun updateBehaviorFlow() {
        viewModelScope.launch {
            kotlin.runCatching {
                updateBehaviorUseCase()
                    .catch { Timber.e(it) }
                    .collect { behavior -> _map2UiState.behavior = behavior }
            }.onFailure {
                Timber.e(it)
            }
        }
    }

    private fun updateCameraPositionState() {
        _map2UiState.cameraPositionState?.let {
            onMapMoved(it)
        }
    }

    private fun updateDeviceFlow() {
        // The device flow starts only when the current ride has a serial number; otherwise nothing
        // is collected.
        map2UiState.ridingRide?.deviceSerialNumber?.let { deviceSerialNumber ->
            viewModelScope.launch {
                kotlin.runCatching {
                    // Null devices are dropped, so the last known device is kept instead of being
                    // cleared.
                    updateDeviceUseCase(deviceSerialNumber)
                        .catch { Timber.e(it) }
                        .filterNotNull()
                        .collect { device -> _map2UiState.device = device }
                }
            }
        }
    }

    companion object {
        private const val DELAY = 10L
        private const val SERVICE_AREA_CHECK_THRESHOLD_ZOOM = 13f
    }
}
