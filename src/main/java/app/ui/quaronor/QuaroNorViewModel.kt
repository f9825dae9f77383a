/*
 * Holds the report form's UI state for one port and decides whether the report button can be
 * pressed. The port id, port name and form type are read from SavedStateHandle when the ViewModel
 * is built. One-off outcomes reach the UI through a channel-backed event flow. updateSubmitEnabled
 * recomputes canClickReportButton from the current state, so it has to be called after every state
 * change that can affect it.
 */
package app.ui.quaronor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import feature.PhotoFileDeleteUseCase
import form.FormValidator
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import photo.PhotoUseCaseImpl
import quaronor.QuaroNorUiState
import quaronor.ReportImages
import report.SendPortReportUseCase
import snackbar.SnackbarScheduler

@HiltViewModel
class QuaroNorViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sendQuaroNorUseCase: SendPortReportUseCase,
    private val photoFileDeleteUseCase: PhotoFileDeleteUseCase,
    private val snackbarScheduler : SnackbarScheduler,
) : ViewModel() {

    var lastErrorCode: Int? = null
    private val uiState = MutableStateFlow(
        QuaroNorUiState(
            imagePreviews = ReportImages(emptyList()),
            comment = "",
            commentErrorText = null,
            deviceSerialNumber = null,
            formReportType = null,
            canClickReportButton = false,
            enableRegisterPhoto = true,
            isLoading = false,
        )
    )
    val uiStateFlow = uiState.asStateFlow()

    /**
     * requireNotNull throws IllegalArgumentException when an extra is missing, and the cast throws
     * ClassCastException when it has another type, so the ViewModel cannot be created without all
     * three extras.
     */
    private val portId = requireNotNull(savedStateHandle.get<Any>("EXTRA_PORT_ID")) as String
    private val portName = requireNotNull(savedStateHandle.get<Any>("EXTRA_PORT_NAME")) as String
    private val formType =
        requireNotNull(savedStateHandle.get<Any>("EXTRA_FORM_TYPE")) as ReportFormType

    /**
     * The default channel capacity is rendezvous: a send suspends until a collector of eventFlow
     * takes the event. receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<Event>()
    val eventFlow: Flow<Event> = eventChannel.receiveAsFlow()

    private val photoUseCase = PhotoUseCaseImpl()

    private val formValidator = FormValidator(this)

    fun updateSubmitEnabled() {
        // A device problem report needs a five-character device serial number.
        val isDeviceProblemDeviceSerialNumberVisible =
            formType == ReportFormType.DEVICE_PROBLEM && uiState.value.deviceSerialNumber?.length == 5
        // Example: a DEVICE_PROBLEM form with serial "12345", no comment error and a chosen report
        // type enables the button, while a four-character serial keeps it disabled; other form
        // types skip the serial check.
        val isAllValid = listOf(
            isDeviceProblemDeviceSerialNumberVisible || formType != ReportFormType.DEVICE_PROBLEM,
            uiStateFlow.value.commentErrorText == null,
            uiState.value.formReportType != null,
        ).all { it }
        uiState.update {
            it.copy(
                canClickReportButton =
                isAllValid,
            )
        }
    }

    sealed class Event {
        data object ReportSent : Event()
        data class ReportFailed(val errorCode: Int?) : Event()
    }

    companion object {
        @JvmStatic
        fun setSubmitting(viewModel: QuaroNorViewModel, isLoading: Boolean) {
            viewModel.uiState.update { uiState -> uiState.copy(isLoading = isLoading) }
        }
    }
}
