/*
 * Drives the end-at-port screen: setInitialData supplies the ride and device category, then
 * lockingCheck asks LockDeviceUseCase to lock the device and records the finished check in page
 * state. A second flow carries the loading indicator and the error dialog, and each method
 * replaces flow values with new immutable copies. onLeavePage clears the dialog and the finished
 * check so a later visit starts unchecked.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import sc.luup.luup_android.R
import sc.luup.luup_android.common.Constants
import sc.luup.luup_android.common.ResourceProvider
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.FirebaseFunctionsCommonException
import sc.luup.luup_android.core.entity.RideId
import sc.luup.luup_android.core.entity.analytics.ShowDialogLockErrorEvent
import sc.luup.luup_android.coroutine.LogService
import sc.luup.luup_android.ui.common.compose.DialogContentEffect
import sc.luup.luup_android.ui.common.compose.generalErrorDialogEffect
import sc.luup.luup_android.use_case.DebugLockBikeUseCase
import sc.luup.luup_android.use_case.LockDeviceUseCase

import timber.log.Timber

@HiltViewModel
class EndAtPortViewModel @Inject constructor(
    private val debugLockBikeUseCase: DebugLockBikeUseCase,
    private val logService: LogService,
    private val lockDeviceUseCase: LockDeviceUseCase,
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    private val _uiState = MutableStateFlow(EndAtPortPageUiState())
    val uiState: StateFlow<EndAtPortPageUiState> = _uiState.asStateFlow()

    private val _effect = MutableStateFlow(DialogContentEffect())
    val effect: StateFlow<DialogContentEffect> = _effect.asStateFlow()

    /**
     * Stays RideId.empty() until setInitialData runs, and is the ride that lockingCheck and the
     * debug lock act on.
     */
    private var rideId: RideId = RideId.empty()

    fun hideErrorDialog() {
        _effect.value = _effect.value.hideIndicator().hideErrorDialog()
    }

    /**
     * The indicator is hidden on both the success and failure paths before anything else, so it
     * does not stay up once the call settles.
     */
    fun lockingCheck(type: LockingCheckType, buttonType: ShowDialogLockErrorEvent.ButtonType) {
        viewModelScope.launch {
            _effect.value = _effect.value.showIndicator()

            runCatching {
                lockDeviceUseCase.invoke(rideId, _uiState.value.deviceCategory)
                // Discards the use case's result so only success or failure matters.
                Unit
            }.onSuccess {
                _effect.value = _effect.value.hideIndicator()
                _uiState.value = _uiState.value.update(
                    lockingCheckCompleted = type
                )
            }.onFailure {
                Timber.e(it)
                _effect.value = _effect.value.hideIndicator()

                // Server errors use their own title and message, each falling back to the common
                // error string when null or blank, and are logged as an analytics event with the
                // pressed button type.
                if (it is FirebaseFunctionsCommonException) {
                    logService.logEvent(ShowDialogLockErrorEvent(buttonType))

                    _effect.value = _effect.value.showErrorDialog(
                        title = it.title.isNullOrBlank()
                            .let { isBlank -> if (isBlank) resourceProvider.getString(R.string.common_error_title) else it.title },
                        message = it.message.isNullOrBlank()
                            .let { isBlank -> if (isBlank) resourceProvider.getString(R.string.common_error_message) else it.message },
                        imageUrl = it.imageUrl
                    )
                } else {
                    // Any other failure shows the generic error dialog and logs no analytics
                    // event.
                    _effect.value =
                        _effect.value.showErrorDialog(resourceProvider.generalErrorDialogEffect())
                }
            }
        }
    }

    fun onDebugForceLockClick() {
        // Only non-product builds can force a lock, and this path shows no indicator and handles
        // no errors.
        if (Constants.isProductBuild().not()) {
            viewModelScope.launch { debugLockBikeUseCase.invoke(rideId) }
        }
    }

    fun onLeavePage() {
        _effect.value =
            _effect.value
                .hideIndicator()
                .hideErrorDialog()

        // Keeps the category but drops the completed check, so lockingCheckDone reads false again.
        _uiState.value = _uiState.value.update(_uiState.value.deviceCategory, null)
    }

    fun setInitialData(
        rideId: RideId,
        deviceCategory: Device.DeviceType.DeviceCategory?
    ) {
        // Category precedence is the argument, then the current value, then KICKBOARD; a first
        // call with null therefore yields KICKBOARD, while a later null call keeps the earlier
        // category.
        _uiState.value = _uiState.value.update(
            deviceCategory =
                deviceCategory
                    ?: _uiState.value.deviceCategory
                    ?: Device.DeviceType.DeviceCategory.KICKBOARD,
            lockingCheckCompleted = _uiState.value.lockingCheckCompleted
        )

        this.rideId = rideId
    }
}
