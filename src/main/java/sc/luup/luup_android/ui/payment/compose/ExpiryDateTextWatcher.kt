/*
 * Watches an expiry date field. A two-character entry from 13 to 19 is cut back to its first
 * digit. Any other entry is reported to callbacks as raw text, its validity, and the validated
 * month and year, and the watcher then advances when the date is valid.
 */
package sc.luup.luup_android.ui.payment.compose

import android.text.Editable
import android.text.TextWatcher
import com.stripe.android.view.ExpiryDateEditText

class ExpiryDateTextWatcher(private val expiryDateEditText: ExpiryDateEditText,
                            private val onExpiryDateChange: (String, Boolean) -> Unit,
                            private val onExpiryMonthChange: (Int?) -> Unit,
                            private val onExpiryYearChange: (Int?) -> Unit,
                            private val onNext: () -> Unit) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Example: typing "1" then "5" gives "15", which lies in 13..19. The field is reset to "1"
        // and this call reports nothing. If this watcher is attached to that same field, setText
        // runs afterTextChanged again with "1".
        if (s?.length == 2) {
            @Suppress("MagicNumber")
            if (s.toString().toInt() in 13 until 20) {
                expiryDateEditText.setText(s.toString().first().toString())
                return
            }
        }
        onExpiryDateChange.invoke(s.toString(), expiryDateEditText.isDateValid)
        // The month and year callbacks receive null whenever validatedDate is null.
        onExpiryMonthChange.invoke(expiryDateEditText.validatedDate?.month)
        onExpiryYearChange.invoke(expiryDateEditText.validatedDate?.year)
        if (expiryDateEditText.isDateValid) {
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
