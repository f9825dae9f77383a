/*
 * Holds the credit card registration form as Compose snapshot state. The raw input texts, the
 * parsed expiry month and year, the per-field error flags and the start button flag are each a
 * separate observable property. The top-level factory builds a state from any subset of these
 * values, and its defaults give an empty form with no errors set.
 */
package sc.luup.luup_android.ui.payment.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

internal class MutableRegisterCreditCardUiState() : RegisterCreditCardUiState {

    /**
     * Null is the default and differs from every ProgressState value.
     */
    override var progressState: RegisterCreditCardUiState.ProgressState? by mutableStateOf(null)
    override var screenType: RegisterCreditCardUiState.ScreenType by mutableStateOf(RegisterCreditCardUiState.ScreenType.MENU)
    override var inputCardNumber: String by mutableStateOf("")
    override var inputExpiryDate: String by mutableStateOf("")
    /**
     * Expiry is kept both as raw text and as nullable month and year numbers. This class does not
     * tie them together, so a writer must update all three.
     */
    override var inputExpiryMonth: Int? by mutableStateOf(null)
    override var inputExpiryYear: Int? by mutableStateOf(null)
    override var inputCvc: String by mutableStateOf("")
    /**
     * Each error flag has three values, and null is the default.
     */
    override var inputCardNumberError: Boolean? by mutableStateOf(null)
    override var inputExpiryDateError: Boolean? by mutableStateOf(null)
    override var inputCvcError: Boolean? by mutableStateOf(null)
    override var enableStartButton: Boolean by mutableStateOf(false)

}

/**
 * A state holding the given values (the previews build theirs with it).
 */
fun RegisterCreditCardUiState(
    screenType: RegisterCreditCardUiState.ScreenType = RegisterCreditCardUiState.ScreenType.MENU,
    inputCardNumber: String = "",
    inputCardNumberError: Boolean? = null,
    inputExpiryMonth: Int? = null,
    inputExpiryYear: Int? = null,
    inputExpiryDate: String = "",
    inputExpiryDateError: Boolean? = null,
    inputCvc: String = "",
    inputCvcError: Boolean? = null,
    enableStartButton: Boolean = false,
    progressState: RegisterCreditCardUiState.ProgressState? = null,
): RegisterCreditCardUiState = MutableRegisterCreditCardUiState().also {
    // Each argument is copied onto the fresh state in turn. Because every parameter has a default,
    // a caller passes only the fields it wants to change.
    it.screenType = screenType
    it.inputCardNumber = inputCardNumber
    it.inputCardNumberError = inputCardNumberError
    it.inputExpiryMonth = inputExpiryMonth
    it.inputExpiryYear = inputExpiryYear
    it.inputExpiryDate = inputExpiryDate
    it.inputExpiryDateError = inputExpiryDateError
    it.inputCvc = inputCvc
    it.inputCvcError = inputCvcError
    it.enableStartButton = enableStartButton
    it.progressState = progressState
}
