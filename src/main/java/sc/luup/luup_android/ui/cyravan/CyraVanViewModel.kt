/*
 * Drives an identity-document flow in which an apply step fetches a LiquidApply record and a
 * submit step sends that record's applicant id together with the chosen document type. Screen data
 * lives in a mutable UI-state object that is exposed read-only, and one-shot events go out through
 * a SharedFlow. The apply result, the selected document type and the session expiry are kept in
 * SavedStateHandle, so they survive process recreation. liquidApply must succeed and a document
 * type must be selected before liquidSubmit can do any work.
 */
package sc.luup.luup_android.ui.cyravan

import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import sc.luup.luup_android.core.entity.LiquidApply
import sc.luup.luup_android.core.entity.analytics.TapCyraVanDocEvent
import sc.luup.luup_android.core.entity.analytics.base.ScreenViewEvent
import sc.luup.luup_android.coroutine.LogService
import sc.luup.luup_android.ui.cyravan.compose.CyraVanEffect
import sc.luup.luup_android.ui.cyravan.compose.CyraVanScreenState
import sc.luup.luup_android.ui.cyravan.compose.CyraVanUiState
import sc.luup.luup_android.ui.cyravan.compose.MutableCyraVanUiState
import sc.luup.luup_android.use_case.UpdateAge16ProofUseCase
import sc.luup.luup_android.usecase.LiquidApplyUseCase
import sc.luup.luup_android.usecase.LiquidSubmitUseCase
import timber.log.Timber

@HiltViewModel
class CyraVanViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val logService: LogService,
    private val liquidApplyUseCase: LiquidApplyUseCase,
    private val liquidSubmitUseCase: LiquidSubmitUseCase,
    private val updateAge16ProofUseCase: UpdateAge16ProofUseCase,
) : ViewModel() {
    private val _uiState = MutableCyraVanUiState()
    val uiState: CyraVanUiState = _uiState

    /**
     * The default MutableSharedFlow has no replay and no buffer, so an effect emitted while
     * nothing is collecting is lost.
     */
    private val _effect = MutableSharedFlow<CyraVanEffect>()
    val effect: SharedFlow<CyraVanEffect> = _effect.asSharedFlow()

    /**
     * Stays null until liquidApply succeeds, and liquidSubmit reads it to get the applicant id.
     */
    private var liquidApply: LiquidApply?
        get() = savedStateHandle.get<LiquidApply>(SAVEDSTATE_KEY_LIQUID_APPLY)
        set(value) = savedStateHandle.set(SAVEDSTATE_KEY_LIQUID_APPLY, value)

    var selectedDocType: TapCyraVanDocEvent.DocType?
        get() = savedStateHandle.get<TapCyraVanDocEvent.DocType>(SAVEDSTATE_KEY_SELECTED_DOC_TYPE)
        set(value) = savedStateHandle.set(SAVEDSTATE_KEY_SELECTED_DOC_TYPE, value)

    var sessionExpiration: LocalDateTime?
        get() = savedStateHandle.get<LocalDateTime>(SAVEDSTATE_KEY_SESSION_EXPIRATION)
        set(value) = savedStateHandle.set(SAVEDSTATE_KEY_SESSION_EXPIRATION, value)

    fun liquidApply() {
        viewModelScope.launch {
            // Clears any error from an earlier attempt so that a retry starts without a stale
            // message.
            updateShouldShowLiquidApplyError(throwable = null)
            _uiState.progressState = CyraVanUiState.ProgressState.IN_PROCESS

            runCatching { liquidApplyUseCase.invoke() }
                .onSuccess { liquidApply ->
                    this@CyraVanViewModel.liquidApply = liquidApply
                    // The record is stored before the effect is emitted, so a collector that
                    // reacts by calling liquidSubmit finds the applicant id.
                    _effect.emit(CyraVanEffect.SuccessLiquidApply(liquidApply))
                }
                .onFailure {
                    Timber.e(it)
                    updateShouldShowLiquidApplyError(throwable = it)
                }

            // Runs after either branch, so the progress indicator ends on success and on failure.
            _uiState.progressState = CyraVanUiState.ProgressState.COMPLETE
        }
    }

    /**
     * When no apply result or applicant id exists, nothing is launched and the UI state is left
     * unchanged.
     */
    fun liquidSubmit() {
        liquidApply
            ?.applicantId
            ?.let { applicantId ->
                viewModelScope.launch {
                    // The non-null assertion sits inside runCatching, so a missing document type
                    // surfaces through onFailure as a submit error rather than crashing.
                    runCatching { liquidSubmitUseCase(applicantId, selectedDocType!!) }
                        .onSuccess { status ->
                            if (status == "reviewing") {
                                _uiState.progressState = CyraVanUiState.ProgressState.COMPLETE
                                updateScreenState(CyraVanScreenState.SubmitCompletePage)
                            } else {
                                _uiState.progressState = CyraVanUiState.ProgressState.SUBMIT_COMPLETE
                            }
                        }
                        .onFailure {
                            Timber.d(it)
                            updateShouldShowLiquidSubmitError(it)
                            _uiState.progressState = CyraVanUiState.ProgressState.COMPLETE
                        }
                }
            }
    }

    fun resetSessionExpiration() {
        sessionExpiration = null
    }

    fun sendScreenEvent(screen: ScreenViewEvent.Screen) {
        logService.logEvent(ScreenViewEvent(screen))
    }

    fun sendTapCyraVanDocEvent(
        docType: TapCyraVanDocEvent.DocType,
        submitType: TapCyraVanDocEvent.SubmitType? = null
    ) {
        logService.logEvent(TapCyraVanDocEvent(docType, submitType))
    }

    /**
     * Success emits a redirect effect and failure raises the error dialog, and the progress state
     * returns to COMPLETE in both cases.
     */
    fun updateAge16Proof() {
        viewModelScope.launch {
            _uiState.progressState = CyraVanUiState.ProgressState.IN_PROCESS

            runCatching { updateAge16ProofUseCase() }
                .onSuccess { _effect.emit(CyraVanEffect.RedirectFinishPage) }
                .onFailure {
                    Timber.d(it)
                    updateShouldShowUserUpdateAge16ProofErrorDialog(true)
                }

            _uiState.progressState = CyraVanUiState.ProgressState.COMPLETE
        }
    }

    fun updateDocumentImage(bitmap: Bitmap) {
        _uiState.documentImage = bitmap
    }

    fun updateProgressState(progressState: CyraVanUiState.ProgressState) {
        _uiState.progressState = progressState
    }

    fun updateScreenState(screenState: CyraVanScreenState) {
        _uiState.screenState = screenState
    }

    fun updateSelectedDocType(docType: TapCyraVanDocEvent.DocType) {
        selectedDocType = docType
    }

    fun updateShouldShowLiquidActivateErrorDialog(displayDialog: Boolean) {
        _uiState.shouldShowLiquidActivateErrorDialog = displayDialog
    }

    /**
     * The throwable also serves as the visibility flag, so passing null hides the error.
     */
    fun updateShouldShowLiquidApplyError(throwable: Throwable?) {
        _uiState.shouldShowLiquidApplyError = throwable
    }

    fun updateShouldShowLiquidCommonErrorDialog(displayDialog: Boolean) {
        _uiState.shouldShowLiquidCommonErrorDialog = displayDialog
    }

    fun updateShouldShowLiquidSubmitError(throwable: Throwable?) {
        _uiState.shouldShowLiquidSubmitError = throwable
    }

    fun updateShouldShowNotHaveDialog(displayDialog: Boolean) {
        _uiState.shouldShowNotHaveDialog = displayDialog
    }

    fun updateShouldShowUserUpdateAge16ProofErrorDialog(displayDialog: Boolean) {
        _uiState.shouldShowUserUpdateAge16ProofErrorDialog = displayDialog
    }

    /**
     * Expiry is the local time plus 50 minutes, so a call at 10:00 stores 10:50, and
     * resetSessionExpiration clears it back to null.
     */
    fun setSessionExpiration() {
        sessionExpiration = LocalDateTime.now().plus(50, ChronoUnit.MINUTES)
    }

    /**
     * These keys name the SavedStateHandle entries, and renaming one makes any value saved under
     * the old key unreadable.
     */
    companion object {
        private const val SAVEDSTATE_KEY_LIQUID_APPLY = "liquid_apply"
        private const val SAVEDSTATE_KEY_SELECTED_DOC_TYPE = "selected_doc_type"
        private const val SAVEDSTATE_KEY_SESSION_EXPIRATION = "session_expiration"
    }
}
