/*
 * Read-only state for a credit card registration screen: the entry mode, the card number, expiry
 * and CVC inputs with their error flags, and the request progress.
 */
package sc.luup.luup_android.ui.payment.compose

import androidx.compose.runtime.Stable

@Stable
interface RegisterCreditCardUiState {

    enum class ProgressState {
        IN_PROCESS,
        COMPLETE,
        ERROR
    }

    enum class ScreenType {
        ACCOUNT_REGISTRATION, // 新規会員登録
        MENU,                 // メニューからの登録
        DIRECT;

        val isAccountRegistration get() = this == ACCOUNT_REGISTRATION
    }

    val screenType: ScreenType
    val enableStartButton: Boolean
    val inputCardNumber: String
    /**
     * Nullable error flags allow a third value besides true and false.
     */
    val inputCardNumberError: Boolean?
    val inputExpiryMonth: Int?
    val inputExpiryYear: Int?
    val inputExpiryDate: String
    val inputExpiryDateError: Boolean?
    val inputCvc: String
    val inputCvcError: Boolean?
    val progressState: ProgressState?
}
