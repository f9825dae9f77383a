package sc.luup.luup_android.ui.map2

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.FirebaseFunctionsCommonException
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.RideId
import sc.luup.luup_android.core.entity.analytics.ShowDialogLockErrorEvent
import sc.luup.luup_android.data.repository.LaunchMessageRepository
import sc.luup.luup_android.ui.map2.compose.Map2Effect
import sc.luup.luup_android.ui.map2.compose.Map2UiState
import sc.luup.luup_android.ui.map2.compose.MutableMap2UiState
import sc.luup.luup_android.ui.map2.compose.MutableMapBannerMessageUiState
import sc.luup.luup_android.use_case.DownloadBannerMessageListUseCase
import sc.luup.luup_android.use_case.GetGeoHashPortsUseCase
import sc.luup.luup_android.use_case.LocationReadUseCase
import sc.luup.luup_android.use_case.LockDeviceUseCase
import sc.luup.luup_android.util.DistanceUtil
import timber.log.Timber

@HiltViewModel
class Map2ViewModel @Inject constructor(
    // Use Cases
    private val locationReadUseCase: LocationReadUseCase,
    private val downloadBannerMessageListUseCase: DownloadBannerMessageListUseCase,
    private val getGeoHashPortsUseCase: GetGeoHashPortsUseCase,
    private val lockDeviceUseCase: LockDeviceUseCase,

    // Components
    private val determineBusinessHours: DetermineBusinessHours,
    private val determineMapAutoMoves: DetermineMapAutoMoves,

    // Repositories
    private val launchMessageRepository: LaunchMessageRepository,
) : ViewModel() {

    private var determineBusinessHourJob: Job? = null
    private var determineMapAutoMovesJob: Job? = null

    /**
     * These lateinit fields must be assigned before any method here runs, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _map2UiState: MutableMap2UiState

    private lateinit var _bannerMessageUiState: MutableMapBannerMessageUiState
    private lateinit var dialogPresenter: DialogPresenter
    private lateinit var reservationManager: ReservationManager

    lateinit var map2EffectHandler: Map2EffectHandler
        private set

    private lateinit var eventManager: EventManager

    private fun applyCachedPorts() {
        optimizeAllPorts(getGeoHashPortsUseCase.localPortList, "local")
    }

    /**
     * 利用時間外案内ダイアログのポーリング開始
     */
    private fun checkBusinessHoursNotPassedPeriodically() {
        // Cancel the previous poll first so repeated calls keep only one business-hours loop
        // running.
        determineBusinessHourJob?.cancel()
        determineBusinessHourJob = viewModelScope.launch {
            determineBusinessHours.invoke(_map2UiState)
        }
    }

    /**
     * カメラ操作系追従機能のポーリング開始
     */
    private fun checkCameraTrackedPeriodically(
        currentLocation: LatLng,
        polygons: List<LatLng>,
    ) {
        // Restarting replaces the old tracking loop, so it follows only the latest location and
        // polygons.
        determineMapAutoMovesJob?.cancel()
        determineMapAutoMovesJob = viewModelScope.launch {
            determineMapAutoMoves.invoke(currentLocation, polygons)
        }
    }

    /**
     * 現在地が目的ポートのエリア内かを確認する。
     * 位置情報が取得できない場合やエリア外の場合はポート外駐車のダイアログを表示する。
     */
    private suspend fun checkLocationInDestinationArea(isFromRideSupport: Boolean): FuncResult {
        // Stays true on every path except in-area from ride support; only the true case redirects
        // or shows a dialog.
        var result = FuncResult(true)
        val location: Location
        try {
            location = locationReadUseCase.invoke(5_000)
        } catch (t: Throwable) {
            dialogPresenter.showParkOutsidePort()
            return result
        }
        val luupLocation = LuupLocation.toLuupLocation(location)
        val port = _map2UiState.endPort
        val isLocationInDestinationArea =
            DistanceUtil.isLocationInDestinationArea(
                luupLocation,
                port?.location,
                100
            )

        // In area on a normal ride: go to the end-ride page. In area from ride support: return
        // false and show nothing. Otherwise, including a null end port: show the outside-port
        // dialog.
        if (isLocationInDestinationArea && !isFromRideSupport) {
            map2EffectHandler.update(Map2Effect.RedirectEndRidePage(_map2UiState.isProblemReportRequired))
        } else if (isLocationInDestinationArea && isFromRideSupport) {
            result = FuncResult(false)
        } else {
            dialogPresenter.showParkOutsidePort()
        }
        return result
    }

    /**
     * 乗車前にQRコードをスキャン済みであれば現在地を取得して乗車前チェックへ進み、
     * そうでなければ予約を作成する。
     */
    private fun decideRideActionBasedOnQRCodeScanStatus(
        startDevice: Device? = _map2UiState.startDevice,
        startPort: Port? = _map2UiState.startPort,
        endPort: Port? = _map2UiState.endPort,
    ) {
        // Without both a start device and an end port nothing happens; the start port may be null.
        if (startDevice != null && endPort != null) {
            if (_map2UiState.isQRCodeScannedBeforeRide) {
                // Loading is shown before the asynchronous location fetch and stays until its
                // callback updates the state.
                _map2UiState.contentState = Map2UiState.ContentState.LOADING
                getSingleLocation { onLocationGet ->
                    verifyAndNavigateToPreRideCheck(onLocationGet, startDevice, endPort)
                }
            } else {
                reservationManager.rideReserveCreate(
                    startDevice,
                    startPort,
                    endPort
                )
            }
        }
    }

    private suspend fun downloadBannerMessages(currentLocation: Location) {
        val bannerMessageList = try {
            downloadBannerMessageListUseCase.invoke(
                "1.85.2",
                currentLocation
            )
        } catch (e: Throwable) {
            Timber.e(e)
            return
        }
        _bannerMessageUiState.bannerMessageList = bannerMessageList
    }

    private suspend fun downloadLaunchMessages(currentLocation: Location) {
        // Errors are not caught here and reach the caller.
        launchMessageRepository.download("1.85.2", currentLocation)
    }

    /**
     * 乗車中デバイスのロックを行う。
     * 失敗した場合はエラーダイアログを表示し、ロックエラーのイベントを送信する。
     * */
    private suspend fun endRideBikeLockCheck(rideId: RideId): FuncResult {
        var result = FuncResult(true)
        try {
            lockDeviceUseCase(rideId, _map2UiState.ridingDevice?.deviceType?.deviceCategory)
            // Becomes false only when the lock call returns without throwing.
            result = FuncResult(false)
        } catch (t: Throwable) {
            Timber.e(t)
            dialogPresenter.showGeneralError(t)
            // Every failure shows the error dialog, but only this exception type also sends the
            // lock-error event.
            if (t is FirebaseFunctionsCommonException) {
                eventManager.submitShowDialogLockErrorEvent(ShowDialogLockErrorEvent.ButtonType.ReportRideissue)
            }
        }
        return result
    }
}
