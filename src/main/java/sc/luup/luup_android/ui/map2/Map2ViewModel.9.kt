package sc.luup.luup_android.ui.map2

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.maps.android.PolyUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import sc.luup.luup_android.controller.ProceedJustBeforeRideController
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.PortFilterType
import sc.luup.luup_android.data.repository.MapSettingRepository
import sc.luup.luup_android.extension.fourCornersOfTheScreen
import sc.luup.luup_android.ui.map2.compose.Map2UiState
import sc.luup.luup_android.ui.map2.compose.MutableMap2UiState
import sc.luup.luup_android.ui.map2.compose.MutablePortFilterUiState
import sc.luup.luup_android.use_case.DebugLockBikeUseCase
import timber.log.Timber

@HiltViewModel
class Map2ViewModel @Inject constructor(
    private val eventManager: EventManager,
    private val debugLockBikeUseCase: DebugLockBikeUseCase,
    private val mapSettingRepository: MapSettingRepository,
    private val determineRideTime: DetermineRideTime,
    internal val _map2UiState: MutableMap2UiState,
    private val proceedJustBeforeRideController: ProceedJustBeforeRideController,
) : ViewModel() {

    private var updatePortTypeAndDisplayPortJob: Job? = null

    private val _portFilterUiState = MutablePortFilterUiState()

    /**
     * Starts as an unstarted Job rather than null, so cancelGetGeoHashPorts can cancel it without
     * a null check.
     */
    private var getGeoHashPortsJob: Job = Job()

    /** 現在画面に表示しているポートを更新 */
    @Deprecated("将来的に廃止したい...")
    internal fun updateDisplayPorts() {
        val currentZoomType = _map2UiState.cameraPositionState?.let {
            ZoomType.toZoomType(it.position.zoom)
        }
        val fourCornersOfTheScreen =
            _map2UiState.cameraPositionState?.fourCornersOfTheScreen
        // The zoom type is null only when there is no camera state, which is when the corners are
        // null too. The corner-based branches therefore run only with a camera present.
        when (currentZoomType) {
            ZoomType.Normal -> {
                // portに緯度経度が設定されていないものは表示しない
                // 画面に収まっているポートだけを表示する
                _map2UiState.displayPorts = _map2UiState.portInfo.allPorts?.filter {
                    it.location != null
                }?.filter { port ->
                    PolyUtil.containsLocation(port.location!!.toGoogleMapLatLng(),
                        fourCornersOfTheScreen, true)
                }
                _map2UiState.allPorts = _map2UiState.portInfo.allPorts?.filter {
                    it.location != null
                }
                _map2UiState.displayPortLessDevices = _map2UiState.portLessDevices.filter {
                    // This predicate does not look at the device. It either keeps the whole list
                    // or empties it, depending on the current filter type.
                    _portFilterUiState.filterType.isRideable
                }.filter {
                    it.location != null
                }.filter { device ->
                    PolyUtil.containsLocation(device.location!!.toGoogleMapLatLng(),
                        fourCornersOfTheScreen, true)
                }
            }
            // ポートに紐づかないデバイスは表示しない
            ZoomType.Shrink -> {
                _map2UiState.displayPorts = _map2UiState.portInfo.allPorts?.filter {
                    it.location != null
                }?.filter { port ->
                    PolyUtil.containsLocation(port.location!!.toGoogleMapLatLng(),
                        fourCornersOfTheScreen, true)
                }
                _map2UiState.allPorts = _map2UiState.portInfo.allPorts?.filter {
                    it.location != null
                }
                _map2UiState.displayPortLessDevices = emptyList()
            }
            // With no camera, nothing is reassigned, and the previously displayed ports and
            // devices stay as they were.
            null -> Unit
        }
    }

    /** 実行中の現在の時間を更新 */
    private fun updateRidingInfoTime() {
        viewModelScope.launch { determineRideTime(_map2UiState) }
    }

    /** スタートデバイスとスタートポートを更新 */
    private fun updateStartDeviceAndStartPort(
        device: Device,
        port: Port,
    ) {
        // The start port and device are stored before the refresh and redisplay, so both calls
        // read the new values.
        _map2UiState.startPort = port
        _map2UiState.startDevice = device
        refreshMapState()
        updateDisplayPorts()
    }

    /** スタートデバイスとスタートポートとエンドポートを更新 */
    internal fun updateStartDeviceAndStartPortAndEndPort(
        startDevice: Device? = _map2UiState.startDevice,
        startPort: Port? = _map2UiState.startPort,
        endPort: Port? = _map2UiState.endPort,
    ) {
        _map2UiState.startDevice = startDevice
        _map2UiState.startPort = startPort
        _map2UiState.endPort = endPort
    }

    /** 変更後の情報を元に乗車前業務の画面に遷移する */
    private fun verifyAndNavigateToPreRideCheck(
        location: Location,
        startDevice: Device,
        endPort: Port,
    ) {
        // MAIN_CONTENT is set only after refreshMapState returns, so the loading state covers the
        // refresh as well.
        fun loadDevice() {
            viewModelScope.launch {
                refreshMapState()
                _map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT
            }
        }

        viewModelScope.launch {
            _map2UiState.contentState = Map2UiState.ContentState.LOADING

            proceedJustBeforeRideController.downloadProceedJustBeforeRide(
                current = location,
                deviceNo = startDevice.serialNumber,
                portId = endPort.portId,
                needCallCheckCurrent = true,
            ).fold(
                onSuccess = {
                    loadDevice()
                },
                onFailure = {
                    Timber.e(it)
                    dialogPresenter.showGeneralError(it)
                    _map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT
                },
            )
        }
    }

    fun applyPortFilterTypeIfNeeded(portFilterType: PortFilterType) {
        // If the type has not changed, the setting is not rewritten and no duplicate change event
        // is sent.
        if (mapSettingRepository.portFilterType == portFilterType) return
        mapSettingRepository.portFilterType = portFilterType
        eventManager.submitChangePortFilterEvent(portFilterType)
    }

    fun cancelGetGeoHashPorts() {
        getGeoHashPortsJob.cancel()
        updatePortTypeAndDisplayPortJob?.cancel()
    }

    /** ロックのデバッグ用関数 */
    fun debugLockBike() {
        viewModelScope.launch {
            // Any failure is swallowed so that it does not propagate out of viewModelScope.
            runCatching { debugLockBikeUseCase() }
        }
    }

    fun dismissConfirmDestinationPortDialog() {
        _map2UiState.shouldShowConfirmDestinationPortDialog = false
    }

    fun downloadBannerMessageAndLaunchMessages(location: Location?) {
        viewModelScope.launch {
            // coroutineScope suspends until downloadBannerMessage and any children it starts in
            // this scope finish, so launch messages are shown only after the banner download
            // completes.
            coroutineScope { downloadBannerMessage(location) }
            showLaunchMessages()
        }
    }
}
