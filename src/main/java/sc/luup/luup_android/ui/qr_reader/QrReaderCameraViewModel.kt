/*
 * Backs the QR reader camera screen. It turns a scanned or typed serial number either into a
 * device lookup or into a pre-ride check, and reports success by emitting a FinishActivity effect
 * that carries a ResultToActivity. Failures and questions for the rider go through the inner
 * DialogPresenter. The presenter shows one dialog at a time by holding its state in Compose state,
 * and it suspends the calling coroutine until onEvent delivers the rider's choice. Button choices
 * are passed on to qrReaderInteractionListener; while that listener is null, those actions are
 * dropped.
 */
package sc.luup.luup_android.ui.qr_reader

import android.Manifest
import android.location.Location
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.properties.Delegates
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import sc.luup.luup_android.R
import sc.luup.luup_android.common.PermissionChecker
import sc.luup.luup_android.core.entity.ConnectionErrorToQrException
import sc.luup.luup_android.core.entity.CreditCardNotRegisteredException
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.DeviceNotFoundAtReservedDeparturePortException
import sc.luup.luup_android.core.entity.ExistUnpaidRideException
import sc.luup.luup_android.core.entity.FirebaseFunctionsCommonException
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.LuupLocation.Companion.toLuupLocation
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.PrepareException
import sc.luup.luup_android.core.entity.ProceedJustBeforeRide
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.GeneralErrorDialogUiState
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState
import sc.luup.luup_android.ui.map2.DialogEvent
import sc.luup.luup_android.ui.qr_reader.compose.MutableQrReaderCameraUiState
import sc.luup.luup_android.ui.qr_reader.compose.QrReaderCameraUiState
import sc.luup.luup_android.ui.qr_reader.compose.dialog.ConfirmationDialogUiState
import sc.luup.luup_android.ui.qr_reader.compose.dialog.CreditCardNotRegisteredDialogUiState
import sc.luup.luup_android.ui.qr_reader.compose.dialog.DeviceNotFoundAtReservedDeparturePortDialogUiState
import sc.luup.luup_android.ui.qr_reader.compose.dialog.DifferentVehicleQrCodeScannedDialogUiState
import sc.luup.luup_android.ui.qr_reader.compose.dialog.ExistUnpaidRideDialogUiState
import sc.luup.luup_android.ui.qr_reader.compose.dialog.LocationPermissionDialogUiState
import sc.luup.luup_android.ui.qr_reader.compose.dialog.PrepareDialogUiState
import sc.luup.luup_android.ui.qr_reader.compose.dialog.QrReaderInteractionListener
import sc.luup.luup_android.use_case.LocationReadUseCase
import sc.luup.luup_android.use_case.ProceedJustBeforeRideUseCase
import sc.luup.luup_android.use_case.ReadDeviceUseCase
import timber.log.Timber

/**
 * Hilt supplies the use cases, the permission checker and the InputMethodManager; the
 * InputMethodManager is kept public so the screen can reach it.
 */
@HiltViewModel
class QrReaderCameraViewModel @Inject constructor(
    private val readDeviceUseCase: ReadDeviceUseCase,
    private val locationReadUseCase: LocationReadUseCase,
    private val proceedJustBeforeRideUseCase: ProceedJustBeforeRideUseCase,
    val inputMethodManager: InputMethodManager,
    private val permissionChecker: PermissionChecker
) : ViewModel() {

    /**
     * Writes go only through the update methods below; the screen sees the read-only
     * QrReaderCameraUiState view of the same object.
     */
    private val _uiState = MutableQrReaderCameraUiState()
    val uiState: QrReaderCameraUiState = _uiState

    /**
     * A MutableSharedFlow with no replay and no buffer: emit suspends until every current
     * collector has taken the value, and a value emitted while nothing collects is lost.
     */
    private val _effect = MutableSharedFlow<Effect>()
    val effect: SharedFlow<Effect> = _effect.asSharedFlow()

    val dialogPresenter: DialogPresenter = DialogPresenter()
    /**
     * Delegates.notNull makes a read before loadLocationOrUnlock assigns it throw
     * IllegalStateException.
     */
    private var isQrRead by Delegates.notNull<Boolean>()
    /**
     * Stays null until loadLocationOrUnlock runs; while it is null, readDevice does nothing.
     */
    private var serialNumber: String? = null
    var qrReaderInteractionListener: QrReaderInteractionListener? = null

    /**
     * Copies kept for the different-vehicle dialog and read back only when its primary button is
     * clicked.
     */
    private var serialNumberForDialog = ""
    private var isQrReadForDialog: Boolean = false

    private var returnPortId: String? = null

    val serialNumberText = mutableStateOf(value = "")

    /**
     * Holds at most one dialog; dialogUiState is null when no dialog is shown.
     */
    inner class DialogPresenter {
        private val _dialogUiState = mutableStateOf<LuupDialogUiState?>(value = null)

        val dialogUiState: LuupDialogUiState? get() = _dialogUiState.value

        // The coroutine waiting on the visible dialog; it is null when no caller waits.
        private var currentContinuation: CancellableContinuation<DialogEvent>? = null

        // Hides the dialog and drops the waiting caller together, so the state and the
        // continuation never disagree.
        private fun reset() {
            _dialogUiState.value = null
            currentContinuation = null
        }

        // Picks a dialog by the exception's type, checking the branches top to bottom. For
        // example, a TimeoutCancellationException shows the common timeout message, and any type
        // not listed falls through to a general error dialog with all default arguments. The call
        // returns only after the rider answers the dialog.
        suspend fun showErrorDialogByThrowable(throwable: Throwable) {
            when (throwable) {
                is ConnectionErrorToQrException -> {
                    // A null title or message from the exception is passed on as null.
                    showGeneralErrorDialog(
                        title = throwable.title?.let { titleString ->
                            AdaptiveString(titleString)
                        },
                        message = throwable.message?.let { messageString ->
                            AdaptiveString(messageString)
                        },
                        buttonText = AdaptiveString(resId = R.string.map_confirm_remote_check_error_button_text)
                    )
                }

                is ExistUnpaidRideException -> {
                    showExistUnpaidRide(
                        title = throwable.title,
                        message = throwable.message
                    )
                }

                is PrepareException -> {
                    showPrepare(
                        title = throwable.title,
                        message = throwable.message
                    )
                }

                is CreditCardNotRegisteredException -> {
                    showCreditCardNotRegistered(
                        title = throwable.title,
                        message = throwable.message
                    )
                }

                is DeviceNotFoundAtReservedDeparturePortException -> {
                    showDeviceNotFoundAtReservedDeparturePort(
                        title = throwable.title,
                        message = throwable.message
                    )
                }

                is TimeoutCancellationException -> {
                    showGeneralErrorDialog(
                        message = AdaptiveString(resId = R.string.common_timeout_error_message)
                    )
                }

                is FirebaseFunctionsCommonException -> {
                    // The exception itself is handed to GeneralErrorDialogUiState.of instead of
                    // default texts.
                    showGeneralErrorDialog(
                        throwable = throwable
                    )
                }

                else -> {
                    showGeneralErrorDialog()
                }
            }
        }

        // Shows the dialog and suspends until the user reacts; a dialog still waiting is cancelled.
        private suspend fun showAndWaitForEvent(
            dialogUiState: LuupDialogUiState
        ): DialogEvent {
            return suspendCancellableCoroutine { continuation ->
                currentContinuation?.cancel()
                // The old continuation is cancelled before the new one is stored. Its cancellation
                // handler calls reset, so this order makes that reset clear the old dialog and not
                // the new one.
                currentContinuation = continuation
                _dialogUiState.value = dialogUiState

                // If the waiting coroutine is cancelled, for example by a newer dialog or because
                // viewModelScope is cleared, the dialog is hidden and no event is delivered.
                currentContinuation?.invokeOnCancellation {
                    reset()
                }
            }
        }

        // With no arguments, this shows a general error built from a fresh Throwable with null
        // title, message and button text.
        private suspend fun showGeneralErrorDialog(
            throwable: Throwable = Throwable(),
            title: AdaptiveString? = null,
            message: AdaptiveString? = null,
            buttonText: AdaptiveString? = null
        ) {
            // Only the general button ends loading; any other resumed event leaves the screen as
            // it is.
            when (
                showAndWaitForEvent(
                    GeneralErrorDialogUiState.of(
                        throwable = throwable,
                        defaultTitle = title,
                        defaultMessage = message,
                        defaultButtonText = buttonText
                    )
                )
            ) {
                is DialogEvent.OnGeneralButtonClicked -> {
                    qrReaderInteractionListener?.resetValueAndEndLoading()
                }

                else -> Unit
            }
        }

        //region ConfirmationDialogUiState

        suspend fun showConfirmation(
            title: String?,
            primaryButtonText: String?,
            generalButtonText: String?
        ): Boolean {
            // Only a primary click counts as agreement; every other event resumed here returns
            // false.
            return when (
                showAndWaitForEvent(
                    ConfirmationDialogUiState.of(
                        title = title,
                        primaryButtonText = primaryButtonText,
                        generalButtonText = generalButtonText
                    )
                )
            ) {
                is DialogEvent.OnPrimaryButtonClicked -> {
                    true
                }

                else -> false
            }
        }

        //endregion

        //region DifferentVehicleQrCodeScannedDialogUiState

        suspend fun showDifferentVehicleQrCodeScanned(
            isQrRead: Boolean,
            serialNumber: String
        ) {
            // The arguments are stored in the outer fields before waiting, and the primary-click
            // branch reads them back from there.
            isQrReadForDialog = isQrRead
            serialNumberForDialog = serialNumber
            when (showAndWaitForEvent(DifferentVehicleQrCodeScannedDialogUiState())) {
                is DialogEvent.OnPrimaryButtonClicked -> {
                    qrReaderInteractionListener?.returnJustRideStartAction(
                        isQrRead = isQrReadForDialog,
                        serialNumber = serialNumberForDialog
                    )
                }

                is DialogEvent.OnGeneralButtonClicked -> {
                    qrReaderInteractionListener?.resetValueAndEndLoading()
                }

                else -> Unit
            }
        }

        //endregion

        //region LocationPermissionDialogUiState

        suspend fun showLocationPermission() {
            // A primary click sends the rider to the app's details settings; the general button
            // instead resets and ends loading.
            when (showAndWaitForEvent(LocationPermissionDialogUiState())) {
                is DialogEvent.OnPrimaryButtonClicked -> {
                    qrReaderInteractionListener?.goToAppDetailsSetting()
                }

                is DialogEvent.OnGeneralButtonClicked -> {
                    qrReaderInteractionListener?.resetValueAndEndLoading()
                }

                else -> Unit
            }
        }

        //endregion

        //region GeneralErrorDialogUiState with End Loading and Finish

        suspend fun showGeneralErrorDialogWithFinish(
            throwable: Throwable = Throwable(),
            title: AdaptiveString? = null,
            message: AdaptiveString? = null
        ) {
            // Unlike showGeneralErrorDialog, the general button here calls the listener's variant
            // that also finishes.
            when (
                showAndWaitForEvent(
                    GeneralErrorDialogUiState.of(
                        throwable = throwable,
                        defaultTitle = title,
                        defaultMessage = message
                    )
                )
            ) {
                is DialogEvent.OnGeneralButtonClicked -> {
                    qrReaderInteractionListener?.resetValueAndEndLoadingWithFinish()
                }

                else -> Unit
            }
        }

        //endregion

        //region PrepareDialogUiState

        private suspend fun showPrepare(title: String?, message: String?) {
            // A primary click leads to preparation; the general button resets and ends loading.
            when (showAndWaitForEvent(PrepareDialogUiState.of(title = title, message = message))) {
                is DialogEvent.OnPrimaryButtonClicked -> {
                    qrReaderInteractionListener?.goToPreparation()
                }

                is DialogEvent.OnGeneralButtonClicked -> {
                    qrReaderInteractionListener?.resetValueAndEndLoading()
                }

                else -> Unit
            }
        }

        //endregion

        //region ExistUnpaidRideDialogUiState

        private suspend fun showExistUnpaidRide(
            title: String?,
            message: String?
        ) {
            // The only dialog with three outcomes: payment info, ride history, or reset and end
            // loading.
            when (showAndWaitForEvent(ExistUnpaidRideDialogUiState.of(title = title, message = message))) {
                is DialogEvent.OnPrimaryButtonClicked -> {
                    qrReaderInteractionListener?.goToPaymentInfo()
                }

                is DialogEvent.OnSecondaryButtonClicked -> {
                    qrReaderInteractionListener?.goToRideHistory()
                }

                is DialogEvent.OnGeneralButtonClicked -> {
                    qrReaderInteractionListener?.resetValueAndEndLoading()
                }

                else -> Unit
            }
        }

        //endregion

        //region CreditCardNotRegisteredDialogUiState

        private suspend fun showCreditCardNotRegistered(
            title: String?,
            message: String?
        ) {
            // A primary click leads to credit card registration; the general button resets and
            // ends loading.
            when (showAndWaitForEvent(CreditCardNotRegisteredDialogUiState.of(title = title, message = message))) {
                is DialogEvent.OnPrimaryButtonClicked -> {
                    qrReaderInteractionListener?.goToCreditCardRegistration()
                }

                is DialogEvent.OnGeneralButtonClicked -> {
                    qrReaderInteractionListener?.resetValueAndEndLoading()
                }

                else -> Unit
            }
        }

        //endregion

        //region DeviceNotFoundAtReservedDeparturePortDialogUiState

        private suspend fun showDeviceNotFoundAtReservedDeparturePort(
            title: String?,
            message: String?
        ) {
            // Only the general button acts here, by resetting and ending loading.
            when (
                showAndWaitForEvent(
                    DeviceNotFoundAtReservedDeparturePortDialogUiState.of(title = title, message = message)
                )
            ) {
                is DialogEvent.OnGeneralButtonClicked -> {
                    qrReaderInteractionListener?.resetValueAndEndLoading()
                }

                else -> Unit
            }
        }

        //endregion

        //region Dialog Event Handlers

        fun onEvent(event: DialogEvent) {
            // Dismiss requests are ignored, so the dialog stays visible and its caller keeps
            // waiting. Any other event resumes the caller once. reset() runs before the resume, as
            // the caller may open its next dialog at once; after it the continuation is null, so a
            // second click resumes nothing.
            when (event) {
                is DialogEvent.OnDismissRequested -> return
                else -> {
                    val currentContinuation = this.currentContinuation
                    reset()
                    currentContinuation?.resume(event)
                }
            }
        }

        //endregion
    }

    /**
     * The screen collects these one-shot effects; FinishActivity is the only one.
     */
    sealed class Effect {
        data class FinishActivity(val result: ResultToActivity) : Effect()
    }

    /**
     * proceedJustBeforeRide stays null on the readDevice path and is filled only by
     * doProceedJustBeforeRide.
     */
    data class ResultToActivity(
        val isQrRead: Boolean,
        val startDevice: Device,
        val startPort: Port?,
        val proceedJustBeforeRide: ProceedJustBeforeRide? = null
    )

    /**
     * Stores the arguments first, because readDevice reads serialNumber from the field. The
     * location is read only when fine location is granted. Both a missing permission and a failed
     * location read end in readDevice without a location, so a lookup is always attempted.
     */
    fun loadLocationOrUnlock(
        isQrRead: Boolean,
        serialNumber: String,
        returnPortId: String? = null
    ) {
        this.isQrRead = isQrRead
        this.serialNumber = serialNumber
        this.returnPortId = returnPortId

        if (permissionChecker.isAllowed(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // The location read suspends, so it runs in viewModelScope; the else branch calls
            // readDevice directly.
            viewModelScope.launch {
                runCatching { locationReadUseCase.invoke() }
                    .onSuccess { location ->
                        readDevice(initialLocation = location)
                    }
                    .onFailure {
                        readDevice()
                    }
            }
        } else {
            readDevice()
        }
    }

    /**
     * Runs in its own coroutine. Loading is cleared at the end in every case: after a finish,
     * after a declined confirmation, and after the rider answers an error dialog. Loading
     * therefore stays on while an error dialog is open.
     */
    private fun doProceedJustBeforeRide(
        serialNumber: String,
        endPortId: String,
        location: LuupLocation,
        isQRCodeScanned: Boolean
    ) {
        viewModelScope.launch {
            runCatching {
                proceedJustBeforeRideUseCase(
                    serialNumber = serialNumber,
                    endPortId = endPortId,
                    location = location,
                    // A scanned code shows the rider is at the vehicle, so the location check is skipped.
                    skipLocationCheck = isQRCodeScanned
                )
            }.onSuccess { result ->
                val (proceedJustBeforeRide, device, chargingJaltaRex) = result
                // Confirmations are asked in order, and a decline skips the finish. For example,
                // with three items, declining the second means the third is never shown. Once all
                // are accepted, the list is cleared, so the result carries an empty confirmation
                // list.
                proceedJustBeforeRide.confirmation?.let { confirmationList ->
                    if (!showConfirmationList(confirmationList = confirmationList)) return@onSuccess
                    confirmationList.clear()
                }
                // isQrRead comes from the tab selected at this moment, not from the
                // isQRCodeScanned argument.
                val resultToActivity = ResultToActivity(
                    isQrRead = uiState.isQrSelected,
                    startDevice = device,
                    startPort = chargingJaltaRex,
                    proceedJustBeforeRide = proceedJustBeforeRide
                )
                // Suspends until every collector of effect has taken the result.
                requestActivityFinish(result = resultToActivity)
            }.onFailure { throwable ->
                Timber.e(t = throwable)
                // This call suspends until the rider answers, so the loading reset below waits for
                // it.
                dialogPresenter.showErrorDialogByThrowable(throwable = throwable)
            }

            updateIsLoading(newValue = false)
        }
    }

    /**
     * Does nothing while serialNumber is null. A null initialLocation sends a null luupLocation to
     * the use case.
     */
    private fun readDevice(initialLocation: Location? = null) {
        serialNumber?.let { key ->
            viewModelScope.launch {
                runCatching {
                    readDeviceUseCase.invoke(
                        serialNumber = key,
                        luupLocation = initialLocation?.toLuupLocation()
                    )
                }.onSuccess { (_, device, port) ->
                    val resultToActivity = ResultToActivity(
                        isQrRead = uiState.isQrSelected,
                        startDevice = device,
                        startPort = port
                    )
                    requestActivityFinish(result = resultToActivity)
                }.onFailure { throwable ->
                    Timber.e(t = throwable)
                    dialogPresenter.showErrorDialogByThrowable(throwable = throwable)
                }
            }
        }
    }

    /**
     * If no collector is active when this runs, the finish request is lost.
     */
    private suspend fun requestActivityFinish(result: ResultToActivity) {
        _effect.emit(value = Effect.FinishActivity(result = result))
    }

    /**
     * Stops at the first decline and returns false; an empty list returns true without showing
     * anything.
     */
    private suspend fun showConfirmationList(confirmationList: List<ProceedJustBeforeRide.Confirmation>): Boolean {
        for (currentItem in confirmationList) {
            val isSuccess = dialogPresenter.showConfirmation(
                title = currentItem.body,
                primaryButtonText = currentItem.affirmLabel,
                generalButtonText = currentItem.negativeLabel
            )
            if (!isSuccess) {
                return false
            }
        }
        return true
    }

    fun updateDisplayCutoutPaddingValue(newValue: Float) {
        _uiState.displayCutoutPaddingValue = newValue
    }

    fun updateIsFlashLightOn(newValue: Boolean) {
        _uiState.isFlashLightOn = newValue
    }

    /**
     * proceedJustBeforeRideStart sets this to true, and the pre-ride flow sets it back to false.
     */
    fun updateIsLoading(newValue: Boolean) {
        _uiState.isLoading = newValue
    }

    fun updateIsQrSelected(newValue: Boolean) {
        _uiState.isQrSelected = newValue
    }

    /**
     * Showing a dialog suspends, so each of these handlers launches a coroutine and returns at
     * once.
     */
    fun onFineLocationPermissionDenied() {
        viewModelScope.launch {
            dialogPresenter.showLocationPermission()
        }
    }

    fun onDifferentVehicleQrCodeScanned(isQrRead: Boolean, serialNumber: String) {
        viewModelScope.launch {
            dialogPresenter.showDifferentVehicleQrCodeScanned(
                isQrRead = isQrRead,
                serialNumber = serialNumber
            )
        }
    }

    /**
     * The camera-permission error uses the variant whose button also finishes.
     */
    fun onCameraPermissionDenied() {
        viewModelScope.launch {
            dialogPresenter.showGeneralErrorDialogWithFinish(
                message = AdaptiveString(resId = R.string.qrcode_camera_permission_message)
            )
        }
    }

    /**
     * Sets loading first and always reads the location, with no permission check. Unlike
     * loadLocationOrUnlock, a failed location read stops here with an error dialog instead of
     * carrying on without a location.
     */
    fun proceedJustBeforeRideStart(
        serialNumber: String,
        endPortId: String,
        isQRCodeScanned: Boolean
    ) {
        viewModelScope.launch {
            updateIsLoading(newValue = true)

            runCatching { locationReadUseCase.invoke() }
                .onSuccess { location ->
                    doProceedJustBeforeRide(
                        serialNumber = serialNumber,
                        endPortId = endPortId,
                        location = location.toLuupLocation(),
                        isQRCodeScanned = isQRCodeScanned
                    )
                }
                .onFailure { throwable ->
                    updateIsLoading(newValue = false)
                    // Loading is already cleared before this dialog opens, unlike the failure path
                    // in doProceedJustBeforeRide.
                    dialogPresenter.showErrorDialogByThrowable(throwable = throwable)
                }
        }
    }

    /**
     * Only sets whether the QR and typed-number tabs may be switched.
     */
    fun updateBy(isTabSwitchEnabled: Boolean) {
        _uiState.isTabSwitchEnabled = isTabSwitchEnabled
    }
}
