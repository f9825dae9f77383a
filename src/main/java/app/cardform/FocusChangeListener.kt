/*
 * Mirrors a view's focus into shared Compose state, which readers such as BringIntoViewSuspend
 * check. The kind only selects the log label: 0 is the card number, 1 is the CVC, and any other
 * value is the expiry date.
 */
package app.cardform

import android.view.View
import androidx.compose.runtime.MutableState
import logging.Logger2

class FocusChangeListener(
    private val isFocused: MutableState<Boolean>,
    private val kind: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (this.kind) {
            0 -> {
                isFocused.value = hasFocus
                Logger2.instance.log("CardNumberEditTextView. setOnFocusChangeListener() called. hasFocus: $hasFocus")
            }
            1 -> {
                isFocused.value = hasFocus
                Logger2.instance.log("CvcEditTextView. hasFocus: $hasFocus")
            }
            else -> {
                isFocused.value = hasFocus
                Logger2.instance.log("ExpiryDateEditTextView. hasFocus: $hasFocus")
            }
        }
    }
}
