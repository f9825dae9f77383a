/*
 * Backs a port report form: it holds the form's state, checks it as the user types, and sends the
 * report with its photos. Edits flow through the update methods into one immutable state, and each
 * edit to the comment, serial number or report type re-runs validate to set whether the report
 * button is enabled. The two inner classes share the view model's dialog state and the stored
 * photo index. A photo removal is a two-step flow: the presenter records the index, then the
 * primary-button handler removes it. A report confirmation follows the same route into
 * submitReport, which ends with a one-shot event and, on success, a scheduled thanks snackbar.
 */
package sc.luup.luup_android.ui.port_report

import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import sc.luup.luup_android.R
import sc.luup.luup_android.core.entity.QuaroNor
import sc.luup.luup_android.extension.toByteArray
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.GeneralErrorDialogUiState
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState
import sc.luup.luup_android.ui.port_report.compose.QuaroNorUiState
import sc.luup.luup_android.ui.port_report.compose.dialog.ConfirmRemovePhotoDialogUiState
import sc.luup.luup_android.ui.port_report.compose.dialog.ConfirmReportDialogUiState
import sc.luup.luup_android.ui.snackbar.SnackbarScheduler
import sc.luup.luup_android.ui.snackbar.compose.FeedbackThanksSnackbarUiState
import sc.luup.luup_android.use_case.PhotoFileDeleteUseCase
import sc.luup.luup_android.use_case.SendQuaroNorUseCase
import sc.luup.luup_android.util.SingleLiveEvent

import timber.log.Timber

@HiltViewModel
class QuaroNorViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sendQuaroNorUseCase: SendQuaroNorUseCase,
    private val photoFileDeleteUseCase: PhotoFileDeleteUseCase,
    private val snackbarScheduler: SnackbarScheduler,
) :
    ViewModel() {
    val portId: String
    val portFormType: PortFormType
    val portName: String

    /**
     * Each change goes through copy, so collectors always see a whole new snapshot and never a
     * half-changed one.
     */
    private val _uiState = MutableStateFlow(QuaroNorUiState())
    val uiState: StateFlow<QuaroNorUiState> = _uiState.asStateFlow()

    private val _event = SingleLiveEvent<Event>()
    val event: LiveData<Event> = _event

    // Dialog
    private var _dialogUiState: LuupDialogUiState? by mutableStateOf(null)
    /**
     * The backing field is Compose state, so composables that read this property recompose when a
     * dialog is shown or dismissed.
     */
    val dialogUiState: LuupDialogUiState?
        get() = _dialogUiState

    // 사진을 삭제할 때 삭제할 사진 index 저장
    private var selectedPhotoIndex: Int? = null

    /**
     * Both are inner instances, so they read and write _dialogUiState and selectedPhotoIndex on
     * this view model directly.
     */
    val dialogPresenter = DialogPresenter()
    val dialogActionHandler = DialogActionHandler()

    /**
     * Each requireNotNull throws IllegalArgumentException if its extra is absent, so the screen
     * cannot build without a port id, name and form type.
     */
    init {
        portId = requireNotNull(savedStateHandle.get<String>("EXTRA_PORT_ID"))
        portName = requireNotNull(savedStateHandle.get<String>("EXTRA_PORT_NAME"))
        portFormType = requireNotNull(savedStateHandle.get<PortFormType>("EXTRA_FORM_TYPE"))
    }

    private fun updateCanClickReportButton(canClickReportButton: Boolean) {
        _uiState.update {
            it.copy(canClickReportButton = canClickReportButton)
        }
    }

    private fun updateIsLoading(isLoading: Boolean) {
        _uiState.update {
            it.copy(isLoading = isLoading)
        }
    }

    /**
     * All three checks must pass. For example, a DEVICE_PROBLEM form with serial "12345", a
     * 20-character comment and a chosen type enables the button, but serial "1234" or a null
     * serial does not. Other form types skip the serial check.
     */
    private fun validate() {
        updateCanClickReportButton(
            listOf(
                if (portFormType == PortFormType.DEVICE_PROBLEM) {
                    uiState.value.deviceSerialNumber?.length == MAX_DEVICE_SERIAL_NUMBER_LENGTH
                } else {
                    true
                },
                uiState.value.comment.length <= MAX_COMMENT_LENGTH,
                uiState.value.formReportType != null,
            ).all { it },
        )
    }

    /**
     * The image is added first and then the new size is checked, so adding the third photo turns
     * off further photo registration.
     */
    fun addReportImage(reportImage: QuaroNorUiState.ReportImage) {
        _uiState.value = _uiState.value.addReportImage(reportImage)
        if (_uiState.value.reportImages.size >= MAX_PHOTO_COUNT) {
            _uiState.update {
                it.copy(enableRegisterPhoto = false)
            }
        }
    }

    /**
     * The mirror of addReportImage: dropping below MAX_PHOTO_COUNT turns photo registration back
     * on.
     */
    fun removeReportImage(index: Int) {
        _uiState.value = _uiState.value.removeReportImageAt(index)
        if (_uiState.value.reportImages.size < MAX_PHOTO_COUNT) {
            _uiState.update {
                it.copy(enableRegisterPhoto = true)
            }
        }
    }

    fun submitReport() {
        // This snapshot is taken before the coroutine starts. checkNotNull throws here when no
        // report type is chosen, and that throw happens outside runCatching, so no Error event is
        // emitted for it.
        val report = QuaroNor(
            portId = portId,
            reportType = checkNotNull(_uiState.value.formReportType).reportCode,
            serialNumber = _uiState.value.deviceSerialNumber,
            comment = _uiState.value.comment,
        )

        viewModelScope.launch {
            updateIsLoading(true)

            // Photo files are deleted only after sending returns without throwing. Any exception
            // from either step becomes an Error event.
            runCatching {
                val images = _uiState.value.reportImages.elements.map {
                    it.bitmap.toByteArray(10)
                }
                sendQuaroNorUseCase(report, images)
                photoFileDeleteUseCase()
            }.onSuccess {
                _event.value = Event.ReportSent
                snackbarScheduler.reserve(
                    SnackbarScheduler.Schedule(
                        snackbarUiState = FeedbackThanksSnackbarUiState,
                        consumeAt = SnackbarScheduler.ActivityConsumer.Map2Activity,
                    ),
                )
            }.onFailure {
                _event.value = Event.Error(R.string.common_error_message)
                Timber.e(it)
            }

            // This runs on success and on failure alike, because runCatching keeps exceptions from
            // escaping the coroutine.
            updateIsLoading(false)
        }
    }

    fun updateComment(comment: String) {
        _uiState.update {
            it.copy(comment = comment)
        }
        validate()
    }

    fun updateDeviceSerialNumber(deviceSerialNumber: String) {
        // Input longer than five characters is ignored rather than cut short. For example,
        // "123456" leaves the previous value in place, so the stored serial never exceeds the
        // limit.
        if (deviceSerialNumber.length > MAX_DEVICE_SERIAL_NUMBER_LENGTH) {
            return
        }
        _uiState.update {
            it.copy(deviceSerialNumber = deviceSerialNumber)
        }
        validate()
    }

    fun updateFormReportType(formReportType: PortFormReportType) {
        _uiState.update {
            it.copy(formReportType = formReportType)
        }
        validate()
    }

    sealed class Event {
        data class Error(@StringRes val value: Int) : Event()
        data object ReportSent : Event()
    }

    inner class DialogPresenter {
        /**
         * The index is kept here until the user answers the dialog, because the dialog state does
         * not carry it.
         */
        fun showConfirmRemovePhoto(index: Int) {
            _dialogUiState = ConfirmRemovePhotoDialogUiState()
            selectedPhotoIndex = index
        }

        fun showConfirmReport() {
            _dialogUiState = ConfirmReportDialogUiState()
        }

        fun showGeneralError(@StringRes messageRes: Int) {
            _dialogUiState = GeneralErrorDialogUiState.of(Throwable(), defaultMessage = AdaptiveString(messageRes))
        }
    }

    inner class DialogActionHandler {
        private fun dismissDialog() {
            _dialogUiState = null
        }

        fun onDismissRequest(isChecked: Boolean, purposeType: LuupDialogPurposeType) {
            // Dialogs whose purpose type is not cancelable stay open on outside taps or back
            // presses.
            if (purposeType.isCancelable.not()) return
            dismissDialog()
        }

        fun onGeneralButtonClick(isChecked: Boolean, purposeType: LuupDialogPurposeType) {
            if (purposeType == LuupDialogPurposeType.QuaroNor.ConfirmRemovePhoto) {
                // 사진 삭제 Dialog 의 경우 취소 버튼 누르면 저장된 index 값 삭제
                selectedPhotoIndex = null
            }

            dismissDialog()
        }

        fun onPrimaryButtonClick(isChecked: Boolean, purposeType: LuupDialogPurposeType) {
            // The photo is removed only if an index was stored. The dialog closes in either case.
            if (purposeType == LuupDialogPurposeType.QuaroNor.ConfirmRemovePhoto) {
                selectedPhotoIndex?.let {
                    removeReportImage(it)
                }
                dismissDialog()
                return
            }

            // The dialog is dismissed before submitting, so it is already gone when the loading
            // state turns on.
            if (purposeType == LuupDialogPurposeType.QuaroNor.ConfirmReport) {
                dismissDialog()
                submitReport()
                return
            }
        }

        fun onSecondaryButtonClick(isChecked: Boolean, purposeType: LuupDialogPurposeType) {}
    }

    companion object {
        const val MAX_COMMENT_LENGTH = 1000
        private const val MAX_DEVICE_SERIAL_NUMBER_LENGTH = 5
        const val MAX_PHOTO_COUNT = 3
    }
}
