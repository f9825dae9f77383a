/*
 * Renders RegisterCreditCardContent with a fresh mutable state set to the DIRECT screen type, null
 * as the second argument, and no-op callbacks in every handler slot.
 */
package sc.luup.luup_android.ui.payment.compose

import androidx.compose.runtime.Composable

object RegisterCreditCardPagePreview {

    @Composable
    operator fun invoke() {
        // PreviewActionOne fills three action slots, which is harmless because it does nothing.
        RegisterCreditCardContent(
            MutableRegisterCreditCardUiState().apply { screenType = RegisterCreditCardUiState.ScreenType.DIRECT },
            null,
            PreviewStringBooleanCallbackOne,
            PreviewStringBooleanCallbackTwo,
            PreviewIntegerCallbackOne,
            PreviewIntegerCallbackTwo,
            PreviewStringCallback,
            PreviewActionOne,
            PreviewActionTwo,
            PreviewActionThree,
            PreviewActionOne,
            PreviewActionOne
        )
    }
}
