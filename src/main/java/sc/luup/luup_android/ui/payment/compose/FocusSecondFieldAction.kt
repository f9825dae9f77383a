/*
 * The mirror of the expiry action: it marks the CVC field focused and clears the expiry date flag,
 * so one field holds focus.
 */
package sc.luup.luup_android.ui.payment.compose

import androidx.compose.runtime.MutableState

private class FocusSecondFieldAction(
    private val inputExpiryDateFocused: MutableState<Boolean>,
    private val inputCvcFocused: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        inputExpiryDateFocused.value = false
        inputCvcFocused.value = true
    }
}
