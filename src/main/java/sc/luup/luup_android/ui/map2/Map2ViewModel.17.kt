package sc.luup.luup_android.ui.map2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.Timestamp
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import sc.luup.luup_android.common.service_state.ServiceStateHolder
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.LuupLocationBase
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.PortSelectType
import sc.luup.luup_android.core.entity.analytics.TapCurrentLocationEvent
import sc.luup.luup_android.core.entity.analytics.TapDeviceButtonEvent
import sc.luup.luup_android.core.entity.analytics.TapDeviceFilterTurnOffCycleEvent
import sc.luup.luup_android.core.entity.analytics.TapDeviceFilterTurnOffKickboardEvent
import sc.luup.luup_android.core.entity.analytics.TapDeviceFilterTurnOnAllEvent
import sc.luup.luup_android.core.entity.analytics.TapEndRideWithReportEvent
import sc.luup.luup_android.core.entity.analytics.TapLockEvent
import sc.luup.luup_android.core.entity.analytics.TapPortDistantAlertEvent
import sc.luup.luup_android.core.entity.analytics.TapPortDistantConfirmEvent
import sc.luup.luup_android.core.entity.analytics.TapPortlessDevicePinEvent
import sc.luup.luup_android.core.entity.analytics.TapQrcodeScanStartEvent
import sc.luup.luup_android.core.entity.analytics.TapQrcodeScanStartWithEndPortEvent
import sc.luup.luup_android.core.entity.analytics.TapSharePortLinkEvent
import sc.luup.luup_android.core.entity.analytics.TapTemporaryPinEvent
import sc.luup.luup_android.core.entity.analytics.TapUnlockEvent
import sc.luup.luup_android.core.entity.analytics.base.EventDeviceType
import sc.luup.luup_android.core.entity.analytics.bluetooth.TapDeleteBleSuccessSheetEvent
import sc.luup.luup_android.core.entity.analytics.reservation.TapReserveAgainEvent
import sc.luup.luup_android.core.util.DateUtil
import sc.luup.luup_android.data.repository.MapSettingRepository
import sc.luup.luup_android.ui.map2.compose.DeviceFilterState
import sc.luup.luup_android.ui.map2.compose.Map2Effect
import sc.luup.luup_android.ui.map2.compose.MutableDeviceSearchBottomSheetUiState
import sc.luup.luup_android.ui.map2.compose.MutableMap2UiState
import sc.luup.luup_android.ui.map2.compose.MutableReservationBottomSheetUiState
import sc.luup.luup_android.ui.map2.compose.MutableReservationSupportBottomSheetUiState
import sc.luup.luup_android.ui.map2.compose.isCycle
import sc.luup.luup_android.ui.map2.compose.isKickboard

@HiltViewModel
class Map2ViewModel @Inject constructor(
    private val mapSettingRepository: MapSettingRepository,
    private val serviceStateHolder: ServiceStateHolder,
) : ViewModel() {

    private val _map2UiState = MutableMap2UiState()

    private val _reservationBottomSheetUiState = MutableReservationBottomSheetUiState()

    private val _reservationSupportBottomSheetUiState =
        MutableReservationSupportBottomSheetUiState()

    private val _deviceSearchBottomSheetUiState = MutableDeviceSearchBottomSheetUiState()

    val map2EffectHandler = Map2EffectHandler()

    inner class Map2EffectHandler {
        // This has no replay, so an effect emitted while nothing collects is dropped, and
        // collectors that subscribe later never see it.
        private val _effect = MutableSharedFlow<Map2Effect?>()
        val effect = _effect.asSharedFlow()

        // Emitting null tells collectors there is no current effect.
        suspend fun reset() {
            _effect.emit(null)
        }

        suspend fun update(effect: Map2Effect) {
            _effect.emit(effect)
        }

        // Non-suspending form for callers outside a coroutine. The emit happens later, in the
        // given scope.
        fun reset(scope: CoroutineScope) {
            scope.launch {
                reset()
            }
        }

        fun update(scope: CoroutineScope, effect: Map2Effect) {
            scope.launch {
                update(effect)
            }
        }
    }

    // BottomSheetHandler
    private val bottomSheetHandler = BottomSheetHandler()

    inner class EventManager {

        fun submitTapCurrentLocationEvent(userLocation: LuupLocationBase?) {
            TapCurrentLocationEvent(
                latitude = userLocation?.latitude,
                longitude = userLocation?.longitude
            ).also(logService::logEvent)
        }

        fun submitTapDeleteBleSuccessSheetEvent() {
            TapDeleteBleSuccessSheetEvent().also(logService::logEvent)
        }

        fun submitTapDeviceButtonEvent(device: Device, portSelectType: PortSelectType?) {
            TapDeviceButtonEvent(
                device,
                portSelectType,
                null,
                device.deviceType?.let {
                    // A null deviceType gives a null fleet type, and any type that is not a
                    // kickboard is logged as CYCLE.
                    if (it.isKickboard()) {
                        TapDeviceButtonEvent.FleetType.KICKBOARD
                    } else {
                        TapDeviceButtonEvent.FleetType.CYCLE
                    }
                },
                null,
            ).also(logService::logEvent)
        }

        fun submitTapDeviceFilterEvent(deviceFilterState: DeviceFilterState?) {
            // A null filter state logs nothing.
            deviceFilterState ?: return

            // Branch order matters: an active filter always logs turn-on-all, even if the
            // kickboard or cycle check would also match.
            when {
                deviceFilterState.isActive -> TapDeviceFilterTurnOnAllEvent(
                    mapSettingRepository.portFilterType
                )

                deviceFilterState.isKickboard() -> TapDeviceFilterTurnOffKickboardEvent(
                    mapSettingRepository.portFilterType
                )

                deviceFilterState.isCycle() -> TapDeviceFilterTurnOffCycleEvent(
                    mapSettingRepository.portFilterType
                )

                else -> null
            }?.also(logService::logEvent)
        }

        fun submitTapEndRideWithReportEvent(eventDeviceType: EventDeviceType) {
            TapEndRideWithReportEvent(eventDeviceType).also(logService::logEvent)
        }

        fun submitTapLockEvent(isFromDialog: Boolean, eventDeviceType: EventDeviceType) {
            TapLockEvent(
                isFromDialog = isFromDialog,
                eventDeviceType = eventDeviceType,
            ).also(logService::logEvent)
        }

        fun submitTapPortDistantAlertEvent() {
            TapPortDistantAlertEvent(currentRideId = map2UiState.user?.currentRideId).also(
                logService::logEvent
            )
        }

        fun submitTapPortDistantConfirmEvent() {
            TapPortDistantConfirmEvent(currentRideId = map2UiState.user?.currentRideId).also(
                logService::logEvent
            )
        }

        fun submitTapPortlessDevicePinEvent() {
            TapPortlessDevicePinEvent(
                userLocation = _map2UiState.currentLocation,
                deviceId = _map2UiState.selectedPortLessDevice?.documentId,
                deviceSerial = _map2UiState.selectedPortLessDevice?.serialNumber,
            ).also(logService::logEvent)
        }

        fun submitTapQrcodeScanStartEvent() {
            TapQrcodeScanStartEvent().also(logService::logEvent)

            if (_map2UiState.mapState == MapState.BeforeRide) {
                TapQrcodeScanStartEvent()
            } else {
                TapQrcodeScanStartWithEndPortEvent()
            }.also(logService::logEvent)
        }

        fun submitTapReserveAgainEvent() {
            val event = TapReserveAgainEvent()
            // Ride info is refreshed before logging so the event carries the current ride id and
            // reserving flag.
            updateRideInfoForEventLog()
            logService.logEvent(event)
        }

        fun submitTapSharePortLinkEvent() {
            TapSharePortLinkEvent().also(logService::logEvent)
        }

        fun submitTapTemporaryPinEvent(coordinate: LuupLocation) {
            TapTemporaryPinEvent(coordinate).also(logService::logEvent)
        }

        fun submitTapUnlockEvent(isFromDialog: Boolean, eventDeviceType: EventDeviceType) {
            TapUnlockEvent(isFromDialog, eventDeviceType).also(logService::logEvent)
        }

        // With no riding ride, both values are sent as null.
        fun updateRideInfoForEventLog() {
            logService.updateRideInfo(
                currentRideId = _map2UiState.ridingRide?.documentId,
                isReserving = _map2UiState.ridingRide?.isReserving
            )
        }
    }

    private data class FuncResult(val isCompleted: Boolean)

    object PortTypeUpdateState {
        private const val TIMEOUT_DURATION = 3000L
        private var job: Job? = null
        private var mIsRunning = false

        fun finish() {
            mIsRunning = false
        }

        fun isRunning(): Boolean = mIsRunning

        /**
         * mIsRunning is set before the update action runs, so isRunning() is already true while
         * ports are updating.
         */
        fun start(scope: CoroutineScope, newJob: Job, updateAllPortsAction: () -> Unit) {
            mIsRunning = true
            updateAllPortsAction()
            job = scope.launch(Dispatchers.Default) {
                // Waits for the port update job, giving up after the timeout
                withTimeoutOrNull(TIMEOUT_DURATION) {
                    newJob.join()
                }
                finish()
            }
        }
    }

    inner class ReservationManager {
        val reservationTimer = ReservationTimer()

        /**
         * Defaults are read from the UI state at call time, so callers may pass only what differs.
         */
        fun rideReserveCreate(
            startDevice: Device? = _map2UiState.startDevice,
            startPort: Port? = _map2UiState.startPort,
            endPort: Port? = _map2UiState.endPort,
        ) {
            // The assignments are wrapped so they run only after the dialog is dismissed inside
            // the coroutine.
            val rideReserveCreate = {
                _map2UiState.startDevice = startDevice
                _map2UiState.endPort = endPort
                reservationTimer.updateReserveRemainTime()
            }

            // The service state is notified synchronously, before the dialog is dismissed and
            // before the state below is assigned.
            serviceStateHolder.onReservationCreated()

            viewModelScope.launch {
                dialogActionHandler.dismissDialog()
                rideReserveCreate()
            }
        }

        fun onReservationSupportButtonClick() {
            _reservationSupportBottomSheetUiState.updateBy(
                startPort = _map2UiState.startPort,
                startPortDevice = _map2UiState.startDevice,
                currentLocation = _map2UiState.currentLocation,
                reservedRide = _map2UiState.ridingRide,
            )
            // The support sheet state is filled before the sheet is shown, so it opens with
            // current port, device and location.
            bottomSheetHandler.show(viewModelScope, BottomSheetType.ReservationSupport)
        }

        fun rideReserveCancel() {
            viewModelScope.launch {
                dialogActionHandler.dismissDialog()
                // Steps run in order: clear the ride, recompute the map state, move the camera,
                // then reload the user.
                _map2UiState.ridingRide = null
                refreshMapState()
                updateCameraPositionState()
                getUser()
            }
        }

        fun tryResumeBottomSheet() {
            viewModelScope.launch {
                // The sheet reopens only before a ride with a reservation still active. A null
                // ride never reopens it.
                if (
                    _map2UiState.mapState == MapState.BeforeRide && _map2UiState.ridingRide?.isReserving == true
                ) {
                    bottomSheetHandler.show(this, BottomSheetType.Reservation)
                }
            }
        }

        inner class ReservationTimer {
            fun updateReserveRemainTime() {
                viewModelScope.launch {
                    // The loop stops itself when the ride is cleared, is no longer reserving, or
                    // has no expiresAt. Otherwise it ticks once a second, e.g. expiresAt 10:00:05
                    // at 10:00:00 updates the sheets with 5 seconds, then 4, and so on.
                    while (true) {
                        val ride = _map2UiState.ridingRide ?: break
                        if (!ride.isReserving) break
                        val expiresAt = ride.expiresAt ?: break
                        // The reservation counts as expired once expiresAt is no longer strictly
                        // after the exact current time, so an expiry equal to now expires too.
                        if (!expiresAt.toDate().after(DateUtil.exactTimeDate)) {
                            handleReservationExpiration()
                            break
                        }
                        // The same seconds value feeds both the reservation sheet and the device
                        // search sheet's remaining time.
                        updateRemainingTime(expiresAt)
                        delay(1000)
                    }
                }
            }

            private suspend fun handleReservationExpiration() {
                dialogActionHandler.dismissDialog()
                // The ride is cleared first so that the three sheet states below all receive a
                // null ride.
                _map2UiState.ridingRide = null

                _reservationBottomSheetUiState.updateBy(ride = _map2UiState.ridingRide)
                _reservationSupportBottomSheetUiState.updateBy(reservedRide = _map2UiState.ridingRide)
                _deviceSearchBottomSheetUiState.updateBy(ride = _map2UiState.ridingRide)

                // The cancellation dialog is shown only after any open dialog has been dismissed.
                dialogPresenter.showRideReserveCancelled()
                map2EffectHandler.reset()
                refreshMapState()
                updateCameraPositionState()
            }

            private fun updateRemainingTime(expiresAt: Timestamp) {
                val exactTimeDate = DateUtil.exactTimeDate
                val expiresDate = expiresAt.toDate()
                val elapsedTimeBySecond =
                    DateUtil.calculateElapsedTimeBySecond(exactTimeDate, expiresDate)

                _reservationBottomSheetUiState.updateBy(elapsedTimeBySecond = elapsedTimeBySecond)
                _deviceSearchBottomSheetUiState.updateBy(remainTimeInSeconds = elapsedTimeBySecond)
            }
        }

    }

    private object SavedStateKey {
        const val IS_BUSINESS_HOURS = "is_business_hours"
    }
}
