/*
 * Function object with two roles chosen by mode. Mode 0 takes a Context and builds a styled
 * CvcEditText wired to the given callbacks. Any other mode takes a TextFieldValue, stores it in
 * the shared state and forwards its plain text. The secondary constructor swaps the argument order
 * and fixes mode to 2, which is the value-update role.
 */
package app.cardform

import android.content.Context
import android.text.InputType
import android.view.Gravity
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.ContextCompat
import com.stripe.android.view.CvcEditText

class CvcFieldFactory(
    private val onCardNumberFragment: (String) -> Unit,
    private val onCvcFocusChange: MutableState<Any?>,
    private val mode: Int
) : Function1<Any?, Any?> {

    /**
     * The parameters are in reverse order from the primary constructor, and mode 2 falls to the
     * else branch.
     */
    constructor(onCvcFocusChange: MutableState<Any?>, onCardNumberFragment: (String) -> Unit) :
        this(onCardNumberFragment, onCvcFocusChange, 2)

    override fun invoke(o: Any?): Any? = when (mode) {
        0 -> {
            val context = o as Context
            CvcEditText(context).apply {
                setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                setTextSize(16f)
                gravity = Gravity.END

                hint = "123"

                setHintTextColor(ContextCompat.getColor(context, R.color.placeholder_text))
                setTextColor(ContextCompat.getColor(context, R.color.input_text_color))
                setErrorColor(ContextCompat.getColor(context, R.color.input_text_color))

                // Number keyboard with the password variation, so the typed digits are masked.
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD

                // Text changes are reported through a TextChangeWatcher built on
                // onCardNumberFragment.
                addTextChangedListener(TextChangeWatcher(onCardNumberFragment))

                onFocusChangeListener = FocusChangeListener(onCvcFocusChange, 1)

                // EditorActionListener mode 0 hides the keyboard on Done, using this view's window
                // token.
                setOnEditorActionListener(EditorActionListener(0, context, this))

                setShouldShowError(false)
            }
        }
        else -> {
            val value = o as TextFieldValue
            onCvcFocusChange.value = value
            // The value is stored before the callback runs, so the callback sees the updated
            // state.
            onCardNumberFragment(value.annotatedString.text)
            // Unit is returned to satisfy the Any? result of invoke.
            Unit
        }
    }
}
