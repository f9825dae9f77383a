/*
 * Editor action listener whose two untyped arguments mean different things by mode. Mode 0 expects
 * a Context and a CvcEditText and hides the soft keyboard on Done. Any other mode expects a
 * FormView and a no-argument callback, and returns the result of FormView.a.
 */
package app.cardform

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.stripe.android.view.CvcEditText
import zendesk.ui.android.conversation.form.FormView

class EditorActionListener(
    private val mode: Int,
    private val first: Any,
    private val second: Any
) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        view: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        return when (mode) {
            0 -> {
                val context = first as Context
                val cvv = second as CvcEditText
                // Returning true consumes Done. Any other action returns false, so default
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Hide keyboard when IME action is "Done" on CVV field
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Flag 0 requests no extra hide options.
                    imm.hideSoftInputFromWindow(cvv.windowToken, 0)
                    true
                } else {
                    false
                }
            }
            else -> {
                // The casts throw ClassCastException if the listener was built with arguments of
                // other types.
                @Suppress("UNCHECKED_CAST")
                FormView.a(first as FormView, second as () -> Unit, view, actionId, event)
            }
        }
    }
}
