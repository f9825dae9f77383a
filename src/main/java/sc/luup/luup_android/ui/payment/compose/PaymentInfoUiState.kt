/*
 * Read-only view of the payment info screen: the screen variant, the progress phase and the
 * retrieved payment method, which may be null.
 */
package sc.luup.luup_android.ui.payment.compose

import androidx.compose.runtime.Stable
import sc.luup.luup_android.core.entity.RetrievePaymentMethod

@Stable
interface PaymentInfoUiState {

    enum class ScreenType {
        MENU,
        DIRECT
    }

    val screenType: ScreenType

    enum class ProgressState {
        IN_PROCESS,
        MAIN
    }

    val progressState: ProgressState

    val retrievePaymentMethod: RetrievePaymentMethod?

}
