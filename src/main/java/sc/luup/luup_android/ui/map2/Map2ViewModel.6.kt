package sc.luup.luup_android.ui.map2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sc.luup.luup_android.common.service_state.ServiceStateHolder
import sc.luup.luup_android.core.entity.City
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.PortInfo
import sc.luup.luup_android.core.entity.Ride
import sc.luup.luup_android.core.entity.User
import sc.luup.luup_android.core.util.DateUtil
import sc.luup.luup_android.tracer.TraceName
import sc.luup.luup_android.tracer.getTracer
import sc.luup.luup_android.ui.map2.compose.Map2Effect
import sc.luup.luup_android.ui.map2.compose.Map2UiState
import sc.luup.luup_android.ui.map2.compose.MutableDeviceSearchBottomSheetUiState
import sc.luup.luup_android.ui.map2.compose.MutableMap2UiState
import sc.luup.luup_android.ui.map2.compose.MutableReservationBottomSheetUiState
import sc.luup.luup_android.ui.map2.compose.MutableReservationSupportBottomSheetUiState
import sc.luup.luup_android.use_case.ReadDeviceUseCase
import sc.luup.luup_android.util.DistanceUtil
import timber.log.Timber

@HiltViewModel
class Map2ViewModel @Inject constructor(
    private val readDeviceUseCase: ReadDeviceUseCase,
    private val serviceStateHolder: ServiceStateHolder,
    val reservationManager: ReservationManager,
    val eventManager: EventManager,

    ) : ViewModel() {
    // region Private Variables
    private var updatePortTypeAndDisplayPortJob: Job? = null
    private var currentPortSize: Int = 0


    // endregion
    private val _map2UiState = MutableMap2UiState()

    private val _reservationBottomSheetUiState = MutableReservationBottomSheetUiState()

    private val _reservationSupportBottomSheetUiState =
        MutableReservationSupportBottomSheetUiState()

    private val _deviceSearchBottomSheetUiState = MutableDeviceSearchBottomSheetUiState()

    val dialogPresenter = DialogPresenter()

    private val map2EffectHandler = Map2EffectHandler()


    private fun optimizeAllPorts(newPortList: List<Port>, debugTag: String = "") {
        // While a port type update is running, incoming lists are dropped rather than queued.
        if (PortTypeUpdateState.isRunning()) return
        Timber.d("Map2VM GeoHash | optimizeAllPorts [$debugTag] portList.size: ${newPortList.size}")
        _map2UiState.portInfo = PortInfo().copy(allPorts = newPortList)
        val ridingRide = _map2UiState.ridingRide
        if (ridingRide != null && ridingRide.isReserving().not()) {
            // Before the ride starts, the start and end ports are re-resolved by portId from the
            // fresh list. A port missing from the new list becomes null.
            if (_map2UiState.ridingRide?.startedAt == null) {
                _map2UiState.startPort?.let {
                    _map2UiState.startPort = newPortList.firstOrNull { port -> port.portId == it.portId }
                }
                _map2UiState.endPort?.let {
                    _map2UiState.endPort = newPortList.firstOrNull { port -> port.portId == it.portId }
                }
            }
        }
        updatePortTypeAndDisplayPortJob?.cancel()
        // The first non-empty list after an empty state is applied at once on the main dispatcher.
        // Later lists are debounced: each call cancels the previous job, so only a list that
        // survives 1000 ms without a newer call is processed.
        updatePortTypeAndDisplayPortJob = if (currentPortSize == 0 && newPortList.isNotEmpty()) {
            viewModelScope.launch {
                _map2UiState.portInfo.allPorts?.let { allPorts ->
                    allPorts.updateAllPortType()
                }
                updateDisplayPorts()
                // Recorded only after the work finishes, so a job cancelled by a newer call leaves
                // currentPortSize unchanged.
                currentPortSize = newPortList.size
            }
        } else {
            // Nothing loaded yet and an empty list: there is nothing to retype or display, so no
            // job is started.
            if (currentPortSize == 0) return
            viewModelScope.launch(Dispatchers.Default) {
                delay(1000L)
                _map2UiState.portInfo.allPorts?.let { allPorts ->
                    allPorts.updateAllPortType()
                }
                updateDisplayPorts()
                currentPortSize = newPortList.size
            }
        }
    }


    // region 대여 관련
    private fun preCheckLocationInDestinationArea(isFromRideSupport: Boolean): FuncResult {
        // 운영시간 검사
        if (isBusinessHours().not()) {
            if (_map2UiState.ridingRide?.canChangeDestination == true) {
                dialogPresenter.showOutOfOperatingHours()
            } else {
                dialogPresenter.showAtoAOutOfOperatingHours()
            }
            // isSuccess = true means the check was handled here (a dialog or redirect was issued),
            // not that the location is valid. The caller should not continue.
            return FuncResult(isSuccess = true)
        }
        // 목적지와 현위치 비교
        val currentLocation = _map2UiState.currentLocation
        val targetLocation = _map2UiState.endPort?.location

        val locationInDestinationArea =
            DistanceUtil.isLocationInDestinationArea(currentLocation, targetLocation, 100)
        // A redirect to the end-ride page happens only outside the ride-support flow. From ride
        // support, an in-area location still returns false.
        if (locationInDestinationArea && isFromRideSupport.not()) {
            map2EffectHandler.update(
                viewModelScope,
                Map2Effect.RedirectEndRidePage(_map2UiState.isProblemReportRequired)
            )
            return FuncResult(isSuccess = true)
        }
        return FuncResult(isSuccess = false)
    }

    // endregion
    private fun prepare() {
        viewModelScope.launch {
            val tracer = TraceName.Map2ViewModelPrepare.getTracer().start()
            _map2UiState.contentState = Map2UiState.ContentState.LOADING
            runCatching {
                coroutineScope {
                    // The results are read by index below, so the order of these async calls must
                    // match list[0]..list[5]. A failure in any request cancels the others through
                    // coroutineScope and goes to onFailure.
                    listOf(
                        async { requestCityListFromServer() },
                        async { requestUserModelFromServer() },
                        async { requestRidingDeviceFromServer() },
                        async { requestRidingRideFromServer() },
                        async { requestRidingStartPortFromServer() },
                        async { requestRidingEndPortFromServer() },
                    ).awaitAll()
                }
            }.onSuccess { list ->
                _map2UiState.cities = list[0] as List<City>
                _map2UiState.user = list[1] as User
                // The riding device, ride and ports are optional and become null when there is no
                // ride. Cities and user are cast strictly.
                _map2UiState.ridingDevice = list[2] as? Device
                _map2UiState.ridingRide = list[3] as? Ride
                _map2UiState.startPort = list[4] as? Port
                _map2UiState.endPort = list[5] as? Port
                val ridingRide = _map2UiState.ridingRide
                if (ridingRide?.isReserving() == true) {
                    _map2UiState.startDevice = _map2UiState.ridingDevice
                    // Seconds remaining from now until the reservation expires. This assumes a
                    // reserving ride always carries expiresAt.
                    val elapsedTimeBySecond = DateUtil.calculateElapsedTimeBySecond(
                        startDate = DateUtil.getExactTimeDate(),
                        endDate = _map2UiState.ridingRide?.expiresAt!!.toDate(),
                    )
                    _reservationBottomSheetUiState.updateBy(
                        startPortInfo = _map2UiState.startPort,
                        endPortInfo = _map2UiState.endPort,
                        startDeviceInfo = _map2UiState.startDevice,
                        ridingRideInfo = _map2UiState.ridingRide,
                        reserveRemainTime = elapsedTimeBySecond,
                    )
                    _reservationSupportBottomSheetUiState.updateBy(
                        ridingRideInfo = _map2UiState.ridingRide,
                    )
                    _deviceSearchBottomSheetUiState.updateBy(
                        ridingRide = _map2UiState.ridingRide,
                    )

                    // The bottom sheet states are filled first so the map refresh and the timer
                    // read the reservation values.
                    refreshMapState()
                    reservationManager.reservationTimer.updateReserveRemainTime()

                } else if (_map2UiState.isRiding()) {
                    refreshMapState()
                    updateDeviceFlow()
                    updateBehaviorFlow()
                    updateRidingInfoTime()
                    checkBusinessHoursNotPassedPeriodically()
                }
                // Update State for Event Logging
                eventManager.updateRideInfoForEventLog()
                messagingToken()
                getPortByDocumentId()
                getPortLessDevices()
                getAreas()
                // The tracer is stopped only on success.
                tracer.stop()
            }.onFailure {
                Timber.e(it)
                dialogPresenter.showNoInternetConnection()

            }
            // Runs after both success and failure, so loading never persists and onInitialized is
            // always signalled.
            _map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT
            serviceStateHolder.onInitialized()
        }
    }

    private fun readDevice(serialNumber: String) {
        viewModelScope.launch {
            Timber.d("Map2ViewModel.readDevice start.")
            _map2UiState.contentState = Map2UiState.ContentState.LOADING
            runCatching {
                readDeviceUseCase(
                    serialNumber = serialNumber,
                    location = _map2UiState.currentLocation,
                )
            }.onSuccess {
                val (_, device, port) = it
                onSuccessReadDevice(
                    startDevice = device,
                    startPort = port,
                )
            }.onFailure {
                Timber.e(it)
                // Only the failure path restores MAIN_CONTENT here. On success,
                // onSuccessReadDevice handles the content state.
                _map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT
                dialogPresenter.showReadDeviceError(it)
            }
            Timber.d("Map2ViewModel.readDevice end.")
        }
    }

}
