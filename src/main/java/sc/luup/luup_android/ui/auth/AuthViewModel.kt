/*
 * Runs the phone-number sign-in pages through three state flows (page, phone number input, code
 * input) and a separate effect flow for resend dialogs. submitPhoneNumber and resendSmsCode go
 * through sendSmsCode, which collects belteVelUseCase: a verification id stores verificationId and
 * moves the page to code input, while a credential goes straight to signIn. Typed, pasted or
 * cleared codes all pass through updateDigits, which builds a credential from the stored
 * verificationId once six digits are in. signIn runs loginOrRegisterUseCase and leaves either a
 * Success progress state or one error dialog flag. backToPhoneNumberInput cancels the send job and
 * drops verificationId, so a code finished later cannot sign in.
 */
package sc.luup.luup_android.ui.auth

import android.app.Activity
import android.content.ClipboardManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.firestore.FirebaseFirestoreException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sc.luup.luup_android.common.BelteVelResult
import sc.luup.luup_android.core.entity.DocumentDuplicateException
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.LuupLocation.Companion.toLuupLocation
import sc.luup.luup_android.core.entity.analytics.CompleteRegistrationEvent
import sc.luup.luup_android.core.entity.analytics.InputPhoneNumberEvent
import sc.luup.luup_android.core.entity.analytics.TapResendSmsCodeEvent
import sc.luup.luup_android.coroutine.LogService
import sc.luup.luup_android.data.repository.ProfileInputSettingRepository
import sc.luup.luup_android.entity.result.FlowUseCaseResult
import sc.luup.luup_android.entity.result.PhoneAuthResult
import sc.luup.luup_android.ui.auth.compose.login_register.LoginOrRegisterPageEffect
import sc.luup.luup_android.ui.auth.compose.login_register.LoginOrRegisterPageUiState
import sc.luup.luup_android.ui.auth.compose.login_register.LoginOrRegisterProcessState
import sc.luup.luup_android.ui.auth.compose.login_register.phone_number.PhoneNumberInputContentUiState
import sc.luup.luup_android.ui.auth.compose.login_register.phone_number.country_picker.Country
import sc.luup.luup_android.ui.auth.compose.login_register.verification_code.AuthenticationProgressState
import sc.luup.luup_android.ui.auth.compose.login_register.verification_code.VerificationCodeInputContentUiState
import sc.luup.luup_android.use_case.BelteVelUseCase
import sc.luup.luup_android.use_case.LocationReadUseCase
import sc.luup.luup_android.use_case.LoginOrRegisterUseCase
import sc.luup.luup_android.usecase.PostMobileDeviceInfoUseCase
import timber.log.Timber

/**
 * Sign-in with a phone number: sends the SMS code, checks the code the user types, and signs the
 * user in or registers them.
 */
@HiltViewModel
class AuthViewModel @Inject internal constructor(
    private val belteVelUseCase: BelteVelUseCase,
    private val locationReadUseCase: LocationReadUseCase,
    private val loginOrRegisterUseCase: LoginOrRegisterUseCase,
    private val logService: LogService,
    private val profileInputSettingRepository: ProfileInputSettingRepository,
    private val clipboardManager: ClipboardManager,
    private val postMobileDeviceInfoUseCase: PostMobileDeviceInfoUseCase,
) : ViewModel() {

    /**
     * Page-level state: the current process step, the progress indicator, the send error dialog
     * and the clipboard toast flag.
     */
    private val _loginOrRegisterPageUiState = MutableStateFlow(LoginOrRegisterPageUiState())
    val loginOrRegisterPageUiState: StateFlow<LoginOrRegisterPageUiState> = _loginOrRegisterPageUiState.asStateFlow()

    /**
     * The number and country being typed; every change goes through copyAndCalcCanSubmit so
     * canSubmit follows the input.
     */
    private val _phoneNumberInputContentUiState = MutableStateFlow(PhoneNumberInputContentUiState())
    val phoneNumberInputContentUiState: StateFlow<PhoneNumberInputContentUiState> =
        _phoneNumberInputContentUiState.asStateFlow()

    /**
     * Code page state: the digits, the focus flag, the progress of the sign-in and its error
     * dialog flags. It is replaced whole when a code is sent or the user goes back.
     */
    private val _verificationCodeInputContentUiState = MutableStateFlow(VerificationCodeInputContentUiState())
    val verificationCodeInputContentUiState: StateFlow<VerificationCodeInputContentUiState> =
        _verificationCodeInputContentUiState.asStateFlow()

    /**
     * The page keeps the dialogs of an effect open until a different one (or null) comes.
     */
    private val _effect = MutableStateFlow<LoginOrRegisterPageEffect?>(null)
    /**
     * Only confirmResend, resendSmsCode, onCodeSent and dismissEffect write it.
     */
    val effect: StateFlow<LoginOrRegisterPageEffect?> = _effect.asStateFlow()

    /**
     * Set by onCodeSent and cleared by backToPhoneNumberInput. updateDigits only signs in while it
     * is non-null.
     */
    private var verificationId: String? = null

    /**
     * The coroutine that collects the current send flow. It is cancelled before each new send and
     * on going back, so an older flow stops feeding this page.
     */
    private var sendJob: Job? = null

    /**
     * Stays null until readLocation succeeds, and the logged events then carry null.
     */
    private var location: LuupLocation? = null

    /**
     * A user who signed in but left before entering a profile comes back here and goes on to the
     * profile input; a new user always goes there.
     */
    fun needsProfileInput(phoneAuthResult: PhoneAuthResult? = null): Boolean =
        phoneAuthResult is PhoneAuthResult.SuccessAsNewUser || profileInputSettingRepository.getNeedProfileInput()

    /**
     * Called once location permission is granted; the location goes with the sign-up events.
     */
    fun readLocation() {
        // A failure is only logged at warning level and keeps the previous location.
        viewModelScope.launch {
            runCatching { locationReadUseCase() }
                .onSuccess { location = it.toLuupLocation() }
                .onFailure { Timber.w(it) }
        }
    }

    fun updatePhoneNumber(phoneNumber: String) {
        // copyAndCalcCanSubmit also recalculates canSubmit from the new number.
        _phoneNumberInputContentUiState.update { it.copyAndCalcCanSubmit(phoneNumber = phoneNumber) }
    }

    fun updateCountry(country: Country) {
        // Only the country's code is kept in the state.
        _phoneNumberInputContentUiState.update { it.copyAndCalcCanSubmit(countryCode = country.code) }
    }

    fun submitPhoneNumber(activity: Activity) {
        // Logged before sending, with whatever location has been read so far, possibly null.
        logService.logEvent(InputPhoneNumberEvent(location))
        sendSmsCode(activity, isResend = false)
    }

    fun resendSmsCode(activity: Activity) {
        logService.logEvent(TapResendSmsCodeEvent())
        // A StateFlow drops a value equal to its current one. Clearing the effect first closes the
        // confirmation dialog and lets a second success dialog emit again.
        _effect.value = null
        sendSmsCode(activity, isResend = true)
    }

    private fun sendSmsCode(activity: Activity, isResend: Boolean) {
        // The number is read once, so the send flow and the readable number on the code page both
        // use the value at tap time, even if the field changes later.
        val phoneNumber = _phoneNumberInputContentUiState.value.internationalPhoneNumber
        // canSubmit is turned off for the duration of the send, so a second tap cannot start
        // another send.
        _loginOrRegisterPageUiState.update { it.copy(shouldShowProgress = true) }
        _phoneNumberInputContentUiState.update { it.copy(canSubmit = false) }
        // Only one send flow is collected at a time; a resend replaces the running one.
        sendJob?.cancel()
        sendJob = viewModelScope.launch {
            runCatching {
                // The flow can deliver more than one result, so collection keeps running after the
                // code page is shown until the flow ends or the job is cancelled.
                belteVelUseCase(activity, phoneNumber).collect { result ->
                    if (result !is FlowUseCaseResult.Next) return@collect
                    // A verification id opens the code page. A credential signs in without the
                    // user typing a code.
                    when (val data = result.data) {
                        is BelteVelResult.VerificationId -> onCodeSent(data.value, phoneNumber, isResend)
                        is BelteVelResult.Credential -> signIn(data.value)
                    }
                }
            }.onFailure {
                // The one-minute limit ends the flow with a cancellation, also after the code was sent.
                if (it !is CancellationException) {
                    // This path runs only for real failures: progress stops, the send error dialog
                    // opens, and canSubmit is recalculated so the user can try again.
                    Timber.e(it)
                    _loginOrRegisterPageUiState.update { state ->
                        state.copy(shouldShowProgress = false, shouldShowBelteVelErrorDialog = true)
                    }
                    _phoneNumberInputContentUiState.update { state -> state.copyAndCalcCanSubmit() }
                }
            }
        }
    }

    /**
     * Shared by the first send and every resend; isResend only decides whether the success dialog
     * appears.
     */
    private fun onCodeSent(verificationId: String, phoneNumber: String, isResend: Boolean) {
        this.verificationId = verificationId
        _loginOrRegisterPageUiState.update {
            it.copy(processState = LoginOrRegisterProcessState.VerificationCodeInput, shouldShowProgress = false)
        }
        // canSubmit is turned back on so the phone page can submit again after the user comes back
        // to it.
        _phoneNumberInputContentUiState.update { it.copyAndCalcCanSubmit() }
        // Building a fresh state drops the digits and error flags of any earlier attempt.
        // needToWaitForResend stays true until completeWaitForResend is called.
        _verificationCodeInputContentUiState.update {
            VerificationCodeInputContentUiState(readablePhoneNumber = phoneNumber, needToWaitForResend = true)
        }
        if (isResend) _effect.value = LoginOrRegisterPageEffect.ShowSmsResendingSuccessDialog
    }

    /**
     * Keeps the first six digits typed or pasted; the sixth one checks the code.
     */
    fun updateDigits(input: String) {
        // Non-digits are dropped and at most six digits are kept. For example, "12-34 5678"
        // becomes "123456".
        val digits = input.filter { it.isDigit() }.take(VerificationCodeInputContentUiState.DIGITS_COUNT)
        _verificationCodeInputContentUiState.update {
            it.copy(
                inputDigits = digits,
                digit1 = digits.getOrNull(0)?.toString().orEmpty(),
                digit2 = digits.getOrNull(1)?.toString().orEmpty(),
                digit3 = digits.getOrNull(2)?.toString().orEmpty(),
                digit4 = digits.getOrNull(3)?.toString().orEmpty(),
                digit5 = digits.getOrNull(4)?.toString().orEmpty(),
                digit6 = digits.getOrNull(5)?.toString().orEmpty(),
                focusFlagOnDigits = 1 shl digits.length,
            )
        }
        val id = verificationId
        // This needs both a full code and a known verification id. Clearing with "" or pasting
        // after going back never signs in.
        if (digits.length == VerificationCodeInputContentUiState.DIGITS_COUNT && id != null) {
            signIn(PhoneAuthProvider.getCredential(id, digits))
        }
    }

    /**
     * Fills in a six-digit code that the user copied from the SMS.
     */
    fun pasteCodeFromClipboard() {
        // Takes the text of the first clip item, or null when there is no clip or it has no items.
        val text = clipboardManager.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()
        // This only acts on the code page while nothing is typed yet, and only for exactly six
        // digits. For example, "123456" passes, while "123 456" and "1234567" do not.
        if (_loginOrRegisterPageUiState.value.processState != LoginOrRegisterProcessState.VerificationCodeInput ||
            _verificationCodeInputContentUiState.value.inputDigits.isNotEmpty() ||
            text == null || !Regex("\\d{6}").matches(text)
        ) return
        // The toast flag is set before updateDigits, because that call may start signing in right
        // away.
        _loginOrRegisterPageUiState.update { it.copy(shouldShowClipboardNotificationToast = true) }
        updateDigits(text)
    }

    fun clipboardNotificationShown() {
        // Lowered once the page has shown the toast, so it is not shown again on the next state
        // change.
        _loginOrRegisterPageUiState.update { it.copy(shouldShowClipboardNotificationToast = false) }
    }

    private fun signIn(credential: AuthCredential) {
        // InProgress is set before the coroutine starts, so the page shows progress at once.
        _verificationCodeInputContentUiState.update {
            it.copy(authenticationProgressState = AuthenticationProgressState.InProgress)
        }
        viewModelScope.launch {
            runCatching { loginOrRegisterUseCase(credential) }
                .onSuccess { result ->
                    if (result is PhoneAuthResult.SuccessAsNewUser) {
                        // needsProfileInput reads this flag later, so a new user who leaves before
                        // the profile input is sent back to it.
                        profileInputSettingRepository.setNeedProfileInput(true)
                        logService.logEvent(CompleteRegistrationEvent(location))
                    }
                    // A failed device info post is only logged and does not turn a completed
                    // sign-in into an error.
                    runCatching { postMobileDeviceInfoUseCase() }.onFailure { Timber.e(it) }
                    // Success carries the result, so the page can tell a new user from an existing
                    // one.
                    _verificationCodeInputContentUiState.update {
                        it.copy(authenticationProgressState = AuthenticationProgressState.Success(result))
                    }
                }
                .onFailure { e ->
                    Timber.e(e)
                    // Firestore and duplicate-document errors open the Firestore dialog, and any
                    // other error opens the authentication dialog. Exactly one of the two flags is
                    // set.
                    val isFirestoreError = e is FirebaseFirestoreException || e is DocumentDuplicateException
                    _verificationCodeInputContentUiState.update {
                        it.copy(
                            authenticationProgressState = null,
                            shouldShowAuthenticationErrorDialog = !isFirestoreError,
                            shouldShowFirestoreErrorDialog = isFirestoreError,
                        )
                    }
                }
        }
    }

    fun backToPhoneNumberInput() {
        // Cancelling stops a late verification id from switching the page back to code input.
        sendJob?.cancel()
        verificationId = null
        _loginOrRegisterPageUiState.update { it.copy(processState = LoginOrRegisterProcessState.PhoneNumberInput) }
        // Resetting the whole state clears digits, progress and dialog flags from the attempt
        // being left.
        _verificationCodeInputContentUiState.value = VerificationCodeInputContentUiState()
    }

    fun confirmResend() {
        // Only opens the confirmation dialog. The resend itself starts from resendSmsCode, which
        // clears this effect.
        _effect.value = LoginOrRegisterPageEffect.ShowSmsResendingConfirmationDialog
    }

    fun dismissEffect() {
        _effect.value = null
    }

    fun dismissBelteVelErrorDialog() {
        _loginOrRegisterPageUiState.update { it.copy(shouldShowBelteVelErrorDialog = false) }
    }

    /**
     * After a wrong code the digits are cleared so the user can type the code again.
     */
    fun dismissAuthenticationErrorDialog() {
        // Clearing through updateDigits also resets the focus flag to 1, the first box. A length
        // of 0 never signs in.
        updateDigits("")
        _verificationCodeInputContentUiState.update { it.copy(shouldShowAuthenticationErrorDialog = false) }
    }

    fun dismissFirestoreErrorDialog() {
        // Same reset as after an authentication error, so the user can enter the code again.
        updateDigits("")
        _verificationCodeInputContentUiState.update { it.copy(shouldShowFirestoreErrorDialog = false) }
    }

    fun completeWaitForResend() {
        // Called once the resend wait has passed, which lets the page offer a resend again.
        _verificationCodeInputContentUiState.update { it.copy(needToWaitForResend = false) }
    }
}
