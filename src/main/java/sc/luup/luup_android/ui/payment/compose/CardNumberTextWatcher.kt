/*
 * Reports every finished edit of a card number field to a callback, together with the field's own
 * validity check, and then calls a next-step callback if that number is valid.
 */
package sc.luup.luup_android.ui.payment.compose

import android.text.Editable
import android.text.TextWatcher
import com.stripe.android.view.CardNumberEditText

class CardNumberTextWatcher(private val onCardNumberChange: (String, Boolean) -> Unit,
                            private val cardNumberEditText: CardNumberEditText,
                            private val onNext: () -> Unit) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        onCardNumberChange.invoke(s.toString(), cardNumberEditText.isCardNumberValid)
        // This check runs on every edit, so onNext fires again on each later edit that leaves the
        // number valid.
        if (cardNumberEditText.isCardNumberValid) {
            onNext.invoke()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no-op
    }
}
