/*
 * Keeps one shared composable lambda, created once, that just draws
 * RegistrationPaymentMethodDialog with no arguments.
 */
package sc.luup.luup_android.ui.payment.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsRegisterCreditCardPageKt3 {
    val paymentMethodDialogContent: @Composable (() -> Unit) = 
        @Composable {
            RegistrationPaymentMethodDialog()
        }
}
