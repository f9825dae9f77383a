/*
 * Backs PaymentInfoUiState with Compose snapshot state, so each property write causes composables
 * that read it to recompose. The top-level factory sets only screenType and leaves progress at
 * MAIN and the payment method null.
 */
package sc.luup.luup_android.ui.payment.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import sc.luup.luup_android.core.entity.RetrievePaymentMethod

internal class MutablePaymentInfoUiState : PaymentInfoUiState {
    override var screenType: PaymentInfoUiState.ScreenType by mutableStateOf(PaymentInfoUiState.ScreenType.MENU)
    override var progressState: PaymentInfoUiState.ProgressState by mutableStateOf(PaymentInfoUiState.ProgressState.MAIN)
    /**
     * Stays null until something assigns a retrieved payment method.
     */
    override var retrievePaymentMethod: RetrievePaymentMethod? by mutableStateOf(null)
}

/**
 * A state holding the given values (the previews build theirs with it).
 */
fun PaymentInfoUiState(
    screenType: PaymentInfoUiState.ScreenType = PaymentInfoUiState.ScreenType.MENU,
): PaymentInfoUiState = MutablePaymentInfoUiState().also { it.screenType = screenType }
