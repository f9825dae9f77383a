/*
 * Draws RegisterCreditCardContent from a fixed state where every input field holds a value and all
 * three error flags are true. The null second argument and ten no-op callbacks leave that state
 * unchanged by any input.
 */
package sc.luup.luup_android.ui.payment.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsRegisterCreditCardPageKt2 {
    @Composable
    fun invoke() {
        RegisterCreditCardContent(
            object : RegisterCreditCardUiState {
                override val enableStartButton: Boolean = false
                // A non-null Int may override the nullable month for a val, and 0 falls outside
                // the calendar months 1 to 12.
                override val inputExpiryMonth: Int = 0
                override val progressState: RegisterCreditCardUiState.ProgressState? = null
                override val screenType: RegisterCreditCardUiState.ScreenType =
                    RegisterCreditCardUiState.ScreenType.MENU
                override val inputCardNumber: String = "4242 4242 4242 4444"
                override val inputExpiryDate: String = "00/00"
                override val inputExpiryYear: Int = 2000
                override val inputCvc: String = "000"
                // Typed as non-null Boolean, so each of the three flags is definitely true rather
                // than possibly null.
                override val inputCardNumberError: Boolean = true
                override val inputExpiryDateError: Boolean = true
                override val inputCvcError: Boolean = true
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
            {},
        )
    }
}
