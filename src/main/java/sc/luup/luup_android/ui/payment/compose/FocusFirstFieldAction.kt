/*
 * Focuses the expiry date field: it sets that field's flag to true and clears the CVC flag, so
 * only one field is marked focused.
 */
package sc.luup.luup_android.ui.payment.compose

import androidx.compose.runtime.MutableState

private class FocusFirstFieldAction(
    private val inputExpiryDateFocused: MutableState<Boolean>,
    private val inputCvcFocused: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        inputExpiryDateFocused.value = true
        inputCvcFocused.value = false
    }
}
