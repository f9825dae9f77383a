/*
 * Keeps the end-ride report screen's state and loads its categories. getEndRideReportCategories
 * records a start time, clears earlier answers and fetches the categories through the use case. On
 * failure it maps the exception to a dialog in the DialogContentEffect flow. The UI writes the
 * comment and selection through the update methods, and getEndRideReportData then packs them with
 * start and finish times for sending. The effect flow carries both the loading indicator and the
 * error dialog, so each change copies the current value.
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
import sc.luup.luup_android.common.ResourceProvider
import sc.luup.luup_android.core.entity.EndRideReportData
import sc.luup.luup_android.core.entity.FirebaseFunctionsCommonException
import sc.luup.luup_android.core.entity.PaymentAlreadyCompletedException
import sc.luup.luup_android.core.util.DateUtil
import sc.luup.luup_android.ui.common.compose.DialogContentEffect
import sc.luup.luup_android.ui.common.compose.DialogEffect
import sc.luup.luup_android.usecase.GetEndRideReportUseCase
import timber.log.Timber

@HiltViewModel
class EndRideReportViewModel @Inject constructor(
    private val getEndRideReportUseCase: GetEndRideReportUseCase,
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    /**
     * The mutable state is private and exposed below only as the read-only interface, so changes
     * go through this ViewModel.
     */
    private val _uiState: MutableEndRideReportPageUiState =
        MutableEndRideReportPageUiState()
    val uiState: EndRideReportPageUiState = _uiState

    private val _effect: MutableStateFlow<DialogContentEffect> = MutableStateFlow(
        value = DialogContentEffect()
    )
    val effect: StateFlow<DialogContentEffect> = _effect.asStateFlow()

    /**
     * Holds the time of the last getEndRideReportCategories call, and stays 0 if that method was
     * never called.
     */
    private var startedAt: Long = 0

    /**
     * Order matters: the time and the indicator are set and old answers are cleared before the
     * fetch starts, so a reload always starts from an empty form.
     */
    fun getEndRideReportCategories() {
        startedAt = System.currentTimeMillis()
        _effect.value = _effect.value.showIndicator()
        _uiState.clearReportAnswers()
        viewModelScope.launch {
            runCatching { getEndRideReportUseCase() }.onSuccess { categories ->
                _effect.value = _effect.value.hideIndicator()
                _uiState.reportCategories = categories
            }.onFailure {
                // runCatching catches any Throwable from the use case, so every failure hides the
                // indicator and shows exactly one of the three dialogs below.
                _effect.value = _effect.value.hideIndicator().showErrorDialog(
                    when (it) {
                        is PaymentAlreadyCompletedException -> {
                            // A payment that is already complete gets a back-to-map button and
                            // shouldResetMap = true, unlike the other two cases.
                            DialogEffect(
                                title = resourceProvider.getString(R.string.common_error_title),
                                message = it.message,
                                generalButtonText = resourceProvider.getString(R.string.camera_preview_back_to_map),
                                shouldResetMap = true
                            )
                        }

                        is FirebaseFunctionsCommonException -> {
                            // Uses the server-supplied title and message and sets no extra button.
                            DialogEffect(
                                title = it.title,
                                message = it.message,
                                generalButtonText = null
                            )
                        }

                        else -> DialogEffect(
                            title = null,
                            message = resourceProvider.getString(R.string.camera_preview_unavailable),
                            generalButtonText = null
                        )
                    }
                )
                Timber.e(it)
            }


        }
    }

    /**
     * Clears both the indicator and any dialog so neither is still showing when the page is opened
     * again.
     */
    fun onLeavePage() {
        _effect.value = _effect.value.hideIndicator().hideErrorDialog()
    }

    /**
     * Builds the report from the stored start time, the current time as the finish, the category
     * paths taken from the selection state, and the current comment.
     */
    fun getEndRideReportData(): EndRideReportData {
        val data = EndRideReportData(
            startedAt = DateUtil.convertEpochToOffsetDateTime(startedAt, isMillSec = false),
            finishedAt = DateUtil.convertEpochToOffsetDateTime(System.currentTimeMillis(), isMillSec = false),
            categoryPaths = _uiState.getCategoryPaths(),
            comment = _uiState.comment
        )
        Timber.d("EndRideReportData: $data")
        return data
    }

    fun updateComment(comment: String) {
        _uiState.updateComment(comment)
    }

    /**
     * bitPosition picks which bit of selectedFlags the state updates.
     */
    fun updateSelectedFlags(bitPosition: Int) {
        _uiState.updateSelectedFlags(bitPosition)
    }

    /**
     * Unlike onLeavePage, this leaves the indicator as it is.
     */
    fun hideErrorDialog() {
        _effect.value = _effect.value.hideErrorDialog()
    }
}
