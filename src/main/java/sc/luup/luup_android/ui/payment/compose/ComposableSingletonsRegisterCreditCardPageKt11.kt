/*
 * Draws RegisterCreditCardContent from a hard-coded anonymous RegisterCreditCardUiState on the
 * MENU screen type, with a null second argument and ten callbacks that ignore their inputs. The
 * rendered screen therefore stays in one fixed state that no input can change.
 */
package sc.luup.luup_android.ui.payment.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsRegisterCreditCardPageKt11 {
    @Composable
    fun invoke() {
        RegisterCreditCardContent(
            object : RegisterCreditCardUiState {
                override val enableStartButton: Boolean = false
                override val inputCardNumber: String = "4242 4242 4242 4444"
                override val inputCardNumberError: Boolean? = null
                override val inputExpiryDate: String = ""
                override val inputExpiryDateError: Boolean? = null
                override val inputExpiryMonth: Int? = null
                override val inputExpiryYear: Int? = null
                override val inputCvc: String = ""
                override val inputCvcError: Boolean? = null
                override val progressState: RegisterCreditCardUiState.ProgressState? = null
                override val screenType: RegisterCreditCardUiState.ScreenType =
                    RegisterCreditCardUiState.ScreenType.MENU
            },
            null,
            { _, _ -> },
            { _, _ -> },
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }
}
