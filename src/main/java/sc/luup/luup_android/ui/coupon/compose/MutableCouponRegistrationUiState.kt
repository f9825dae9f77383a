/*
 * Backs the registration state with Compose snapshot state, so composables reading the code or
 * progress recompose when the setters change them, and both values start as null. Only this class
 * has setters, while the interface stays read-only.
 */
package sc.luup.luup_android.ui.coupon.compose

import androidx.compose.runtime.mutableStateOf

class MutableCouponRegistrationUiState: CouponRegistrationUiState {
    private val progressStateHolder = mutableStateOf<CouponRegistrationUiState.ProgressState?>(null)
    override fun getProgressState(): CouponRegistrationUiState.ProgressState? {
        return progressStateHolder.value
    }

    private val inputCouponCodeHolder = mutableStateOf<String?>(null)
    override val inputCouponCode: String?
        get() = inputCouponCodeHolder.value

    /**
     * Writing an equal value again does not trigger recomposition, since mutableStateOf compares
     * values with structural equality by default.
     */
    fun setProgressState(state: CouponRegistrationUiState.ProgressState?) {
        progressStateHolder.value = state
    }

    fun setInputCouponCode(s: String?) {
        inputCouponCodeHolder.value = s
    }
}

/**
 * An empty state: no code typed and no progress (the preview builds its state with it).
 */
fun CouponRegistrationUiState(): CouponRegistrationUiState = MutableCouponRegistrationUiState()
