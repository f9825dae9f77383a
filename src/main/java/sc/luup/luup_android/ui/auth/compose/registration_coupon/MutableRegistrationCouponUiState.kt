/*
 * Keeps the coupon screen's state in Compose snapshot state, so each write recomposes whatever
 * reads that property.
 */
package sc.luup.luup_android.ui.auth.compose.registration_coupon

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class MutableRegistrationCouponUiState : RegistrationCouponUiState {
    override var enableSubmitButton: Boolean by mutableStateOf(false)
    override var inputCouponCode: String by mutableStateOf("")
    /**
     * Starts null, so neither progress value applies before anything runs.
     */
    override var progressState: RegistrationCouponUiState.ProgressState? by mutableStateOf(null)
}
