/*
 * Text watcher for a Stripe expiry date field. After each edit it reports the text with its
 * validity and the validated month and year, which are null while the date is invalid. It fires
 * the valid-date callback whenever the date is valid.
 */
package app.cardform

import android.text.Editable
import android.text.TextWatcher
import com.stripe.android.view.ExpiryDateEditText

class ExpiryDateTextWatcher(
    private val editText: ExpiryDateEditText,
    private val onDateChanged: (dateStr: String, isValid: Boolean) -> Unit,
    private val onMonthChanged: (month: Int?) -> Unit,
    private val onYearChanged: (year: Int?) -> Unit,
    private val onValidDate: () -> Unit
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no-op
    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.length == 2) {
            val monthIntValue = s.toString().toInt()
            // A two-digit month from 13 to 19 is cut back to its first digit
            if (monthIntValue in 13..19) {
                // setText re-enters this watcher with one character, so the callbacks run on that
                // nested pass. Returning here keeps the rejected value from being reported; for
                // example, 14 becomes 1.
                editText.setText(s.first().toString())
                return
            }
        }

        onDateChanged(s.toString(), editText.isDateValid)
        onMonthChanged(editText.validatedDate?.month)
        onYearChanged(editText.validatedDate?.year)

        // This runs on every edit while the date is valid, not only the first time it becomes
        // valid.
        if (editText.isDateValid) {
            onValidDate()
        }
    }
}
