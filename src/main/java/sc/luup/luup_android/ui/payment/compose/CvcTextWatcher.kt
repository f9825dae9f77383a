/*
 * Passes the CVC field's text to a callback after each change, with no validation or advance step.
 */
package sc.luup.luup_android.ui.payment.compose

import android.text.Editable
import android.text.TextWatcher

class CvcTextWatcher(private val onCvcChange: (String) -> Unit) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // If s is null, Kotlin's nullable toString passes the string "null".
        onCvcChange.invoke(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no-op
    }
}
