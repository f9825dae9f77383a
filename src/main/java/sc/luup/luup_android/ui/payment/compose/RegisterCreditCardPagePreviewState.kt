/*
 * Implements RegisterCreditCardUiState with fixed read-only values: start button enabled, every
 * error flag false and no progress state.
 */
package sc.luup.luup_android.ui.payment.compose

// Filled-in sample card data shown on the menu screen in previews.
class RegisterCreditCardPagePreviewState internal constructor() : RegisterCreditCardUiState {

    override val screenType: RegisterCreditCardUiState.ScreenType = RegisterCreditCardUiState.ScreenType.MENU
    override val enableStartButton: Boolean = true
    override val inputCardNumber: String = "4242 4242 4242 4242"
    override val inputCardNumberError: Boolean = false
    /**
     * The text 05/55 matches the numeric month 5 and year 2055 below, so both forms of the expiry
     * agree.
     */
    override val inputExpiryDate: String = "05/55"
    override val inputExpiryDateError: Boolean = false
    override val inputExpiryMonth: Int = 5
    override val inputExpiryYear: Int = 2055
    override val inputCvc: String = "555"
    override val inputCvcError: Boolean = false
    override val progressState: RegisterCreditCardUiState.ProgressState? = null
}
