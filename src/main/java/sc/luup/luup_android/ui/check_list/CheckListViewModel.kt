/*
 * Backs the pre-ride checklist screen by holding Compose state for the status, guide and rider
 * sections, the screen-wide state and a single dialog slot. initState fills the section states
 * from the controller's ProceedJustBeforeRide. consentPatternItemToCheckListTypes wraps those same
 * section objects in the list the screen renders. initSensor registers the ViewModel for ambient
 * temperature readings, which are kept in fAmbient until releaseSensor unregisters it. changeState
 * sends location, battery and temperature data to the use case and reports the result as an event
 * in the UI state. DialogPresenter and DialogActionHandler both write the one dialog holder, so a
 * new dialog replaces the current one.
 */
package sc.luup.luup_android.ui.check_list

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import sc.luup.luup_android.R
import sc.luup.luup_android.common.BatteryChecker
import sc.luup.luup_android.common.Event
import sc.luup.luup_android.controller.ProceedJustBeforeRideController
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.ProceedJustBeforeRide
import sc.luup.luup_android.core.entity.RemainingBatteryLevel
import sc.luup.luup_android.core.entity.analytics.subscription.ImpSubscriptionInfoInPrice
import sc.luup.luup_android.core.entity.analytics.subscription.TapSubscriptionInfoInPrice
import sc.luup.luup_android.coroutine.LogService
import sc.luup.luup_android.ui.check_list.compose.content.CheckListUiState
import sc.luup.luup_android.ui.check_list.compose.content.MutableCheckListUiState
import sc.luup.luup_android.ui.check_list.compose.content.component.CheckListType
import sc.luup.luup_android.ui.check_list.compose.dialog.CheckListInteractionListener
import sc.luup.luup_android.ui.check_list.compose.dialog.GuidanceDialogUiState
import sc.luup.luup_android.ui.check_list.compose.dialog.PermissionErrorDialogUiState
import sc.luup.luup_android.ui.check_list.compose.guide.MutableCheckListGuideUiState
import sc.luup.luup_android.ui.check_list.compose.rider.MutableCheckListRiderUiState
import sc.luup.luup_android.ui.check_list.compose.status.MutableCheckListStatusUiState
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.GeneralErrorDialogUiState
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState
import sc.luup.luup_android.use_case.ChangeStateUseCase
import sc.luup.luup_android.use_case.LocationReadUseCase
import timber.log.Timber

@HiltViewModel
class CheckListViewModel @Inject constructor(
    val logService: LogService,
    private val savedStateHandle: SavedStateHandle,
    private val changeStateUseCase: ChangeStateUseCase,
    private val locationReadUseCase: LocationReadUseCase,
    private val batteryChecker: BatteryChecker,
    val proceedJustBeforeRideController: ProceedJustBeforeRideController
) : ViewModel(), SensorEventListener {

    /**
     * Set by the screen; while it is null, the primary button of Guidance and PermissionError
     * dialogs only closes the dialog.
     */
    var checkListInteractionListener: CheckListInteractionListener? = null

    /**
     * Latest ambient temperature from onSensorChanged. It stays null if no such sensor exists or
     * no reading has arrived, and it is passed as it is to the use case.
     */
    private var fAmbient: Float? = null
    /**
     * Assigned by initSensor; until then releaseSensor does nothing.
     */
    private var sensorManager: SensorManager? = null

    /**
     * Read from the saved-state arguments on every access; requireNotNull throws
     * IllegalArgumentException if "extra_device" is absent.
     */
    val device: Device
        get() = requireNotNull(savedStateHandle.get<Device>("extra_device"))

    /**
     * Same lookup rule as device: it is read on each access and throws if
     * "extra_set_end_port_first" is missing.
     */
    val isSetEndPortFirst: Boolean
        get() = requireNotNull(savedStateHandle.get<Boolean>("extra_set_end_port_first"))

    private val _uiState = MutableCheckListUiState()
    /**
     * Exposes the private mutable state object through its read-only CheckListUiState type.
     */
    val uiState: CheckListUiState = _uiState

    private val _statusUiState = MutableCheckListStatusUiState()
    private val _riderUiState = MutableCheckListRiderUiState()
    private val _guideUiState = MutableCheckListGuideUiState()

    /**
     * A null url is stored unchanged, and JavaScript is switched on for the guide content every
     * time.
     */
    private fun changeGuideState(url: String?) {
        _guideUiState.url = url
        _guideUiState.javaScriptEnabled = true
    }

    /**
     * Stores the callback for the rider section to call with a URL. JavaScript is enabled there
     * the same way as for the guide.
     */
    private fun changeRiderState(
        url: String?,
        onLoadUrl: (url: String) -> Unit
    ) {
        _riderUiState.url = url
        _riderUiState.javaScriptEnabled = true
        _riderUiState.onLoadUrl = onLoadUrl
    }

    private fun changeStatusState(
        proceedJustBeforeRide: ProceedJustBeforeRide?,
        device: Device?,
        battery: RemainingBatteryLevel?
    ) {
        _statusUiState.proceedJustBeforeRide = proceedJustBeforeRide
        _statusUiState.device = device
        _statusUiState.battery = battery
    }

    /**
     * The one dialog slot: null means no dialog, and each show call overwrites whatever is there.
     */
    private val dialogUiStateHolder: MutableState<LuupDialogUiState?> =
        mutableStateOf(null)

    val dialogUiState: LuupDialogUiState?
        get() = dialogUiStateHolder.value

    val dialogPresenter = DialogPresenter()
    val dialogActionHandler = DialogActionHandler()
    val eventManager = EventManager()

    /**
     * Registers at SENSOR_DELAY_UI rate. If getDefaultSensor returns null for the ambient
     * temperature type, nothing is registered and fAmbient stays null.
     */
    fun initSensor(context: Context) {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

        val lightSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE)

        lightSensor?.let {
            sensorManager?.registerListener(
                this,
                it,
                SensorManager.SENSOR_DELAY_UI
            )
        }
    }

    fun releaseSensor() {
        sensorManager?.unregisterListener(this)
    }

    /**
     * Builds the sections in the order STATUS, GUIDE, RIDER. listOfNotNull drops GUIDE when
     * guideUrl is null, so a null guideUrl gives a two-item list. The STATUS lambdas log the
     * impression and tap analytics events through eventManager.
     */
    fun consentPatternItemToCheckListTypes(): List<CheckListType> {
        val proceedJustBeforeRide =
            proceedJustBeforeRideController.getProceedJustBeforeRide()

        return listOfNotNull(
            CheckListType.STATUS(
                _statusUiState,
                { eventManager.submitImpSubscriptionInfoInPrice() },
                { eventManager.submitTapSubscriptionInfoInPrice() }
            ),
            proceedJustBeforeRide.guideUrl?.let {
                CheckListType.GUIDE(_guideUiState)
            }, // FIXME GUIDEのURLがnullならそもそも存在しない
            CheckListType.RIDER(
                _riderUiState,
                proceedJustBeforeRide.device.isKickboard
            )
        )
    }

    /**
     * The status device comes from the saved-state device property, not from
     * proceedJustBeforeRide.device, while the guide and rider URLs come from the controller's
     * current value.
     */
    fun initState(
        battery: RemainingBatteryLevel,
        onLoadUrl: (url: String) -> Unit
    ) {
        proceedJustBeforeRideController.getProceedJustBeforeRide().let {
            changeStatusState(
                proceedJustBeforeRide = it,
                device = device,
                battery = battery
            )

            changeGuideState(it.guideUrl)
            changeRiderState(
                url = it.contentUrlBeforeRide,
                onLoadUrl = onLoadUrl
            )
        }
    }

    fun changeState(
        isDarkThemeEnabled: Boolean
    ) {
        // Location is read before the use case runs, so a failure there skips the use case. Any
        // exception inside runCatching ends up in onFailure.
        viewModelScope.launch {
            // Set before any suspending work so the screen shows loading for the whole call.
            _uiState.isLoading = true

            runCatching {
                val locationEntity = locationReadUseCase.invoke()
                changeStateUseCase.invoke(
                    proceedJustBeforeRide = proceedJustBeforeRideController.getProceedJustBeforeRide(),
                    location = locationEntity,
                    batteryLevel = batteryChecker.getLevel(),
                    batteryTemperature = batteryChecker.getBatteryTemperature(),
                    ambientTemperature = fAmbient,
                    isCharging = batteryChecker.isCharging(),
                    isDarkThemeEnabled = isDarkThemeEnabled
                )
            }.onSuccess {
                // isLoading is left true on success; only the failure path clears it.
                _uiState.event = Event(CheckListEvent.SuccessChangeState)
            }.onFailure { throwable ->
                _uiState.isLoading = false

                // Loading is already cleared at this point, but a cancellation, such as when
                // viewModelScope is cancelled, is neither logged nor sent as a failure event.
                if (throwable is CancellationException) return@onFailure

                Timber.e(throwable)
                _uiState.event = Event(CheckListEvent.FailureChangeState(throwable))
            }
        }
    }

    fun disableBottomButton() {
        _uiState.bottomButtonEnabled = false
    }

    fun enableBottomButton() {
        _uiState.bottomButtonEnabled = true
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Only the first value of an ambient temperature event is kept. An event with an empty values
     * array keeps the previous reading, and events from other sensor types are ignored.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        if (event?.sensor?.type == Sensor.TYPE_AMBIENT_TEMPERATURE) {
            val newValue = event.values.elementAtOrNull(0)

            newValue?.let {
                fAmbient = it
            }
        }
    }

    /**
     * Sends analytics through the outer logService, creating a new event object on every call.
     */
    inner class EventManager {

        fun submitImpSubscriptionInfoInPrice() =
            with(ImpSubscriptionInfoInPrice()) {
                logService.logEvent(this)
            }

        fun submitTapSubscriptionInfoInPrice() =
            with(TapSubscriptionInfoInPrice()) {
                logService.logEvent(this)
            }
    }

    inner class DialogPresenter {

        /**
         * The error dialog uses the generic error title and the checklist's change-state failure
         * message, together with the throwable.
         */
        fun showGeneralError(throwable: Throwable) {
            dialogUiStateHolder.value = GeneralErrorDialogUiState.of(
                throwable,
                AdaptiveString(R.string.common_error_title),
                AdaptiveString(R.string.check_list_failure_change_state_message)
            )
        }

        fun showGuidance() {
            dialogUiStateHolder.value =
                GuidanceDialogUiState()
        }

        /**
         * messageRes is a string resource id for the permission error text.
         */
        fun showPermissionError(@StringRes messageRes: Int) {
            dialogUiStateHolder.value =
                PermissionErrorDialogUiState
                    .of(
                        messageRes = messageRes
                    )
        }
    }

    /**
     * Every action starts by clearing dialogUiStateHolder, except an unmatched primary click,
     * which leaves the dialog shown.
     */
    inner class DialogActionHandler {

        private fun dismissDialog() {
            dialogUiStateHolder.value = null
        }

        fun onDismissRequest() {
            dismissDialog()
        }

        fun onGeneralButtonClick() {
            dismissDialog()
        }

        fun onPrimaryButtonClick() {

            // Dispatches on the purpose type of the dialog shown now. A Guidance dialog closes and
            // then requests location permission. A PermissionError dialog closes and then opens
            // the app details settings. Any other type, or no dialog at all, does nothing.
            when (val purposeType = dialogUiState?.purposeType) {
                is LuupDialogPurposeType.CheckList.Guidance -> {
                    dismissDialog()
                    checkListInteractionListener?.requestLocationPermission()
                }
                is LuupDialogPurposeType.CheckList.PermissionError -> {
                    dismissDialog()
                    checkListInteractionListener
                        ?.goToAppDetailsSetting()
                }
                else -> {}
            }
        }
    }
}
