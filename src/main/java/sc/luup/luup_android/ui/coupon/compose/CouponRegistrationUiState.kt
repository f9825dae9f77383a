/*
 * Read-only contract for coupon registration state: the entered code and an optional progress
 * phase, both nullable.
 */
package sc.luup.luup_android.ui.coupon.compose

import androidx.compose.runtime.Stable

@Stable
interface CouponRegistrationUiState {
    val inputCouponCode: String?
    fun getProgressState(): ProgressState?
    enum class ProgressState {
        IN_PROCESS,
        COMPLETED,
        ERROR,
    }
}
