package sc.luup.luup_android.ui.auth.compose.registration_coupon

import androidx.compose.runtime.Stable

@Stable
interface RegistrationCouponUiState {

    val inputCouponCode: String

    val enableSubmitButton: Boolean

    /**
     * Null until a progress value is set; the mutable implementation starts at null.
     */
    val progressState: ProgressState?

    enum class ProgressState {
        IN_PROCESS, COMPLETE
    }
}
