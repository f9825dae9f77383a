/*
 * Builds and configures a Stripe expiry date field from a Context: transparent background, 16sp
 * end-aligned text, an MM/YY hint, and resource colors. It attaches the expiry watcher, which
 * forwards changes to the given callbacks, and a focus listener that writes into the shared focus
 * state.
 */
package app.cardform

import android.content.Context
import android.view.Gravity
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.stripe.android.view.ExpiryDateEditText

class ExpiryDateViewFactory(
    private val onDateChanged: (dateStr: String, isValid: Boolean) -> Unit,
    private val onMonthChanged: (month: Int?) -> Unit,
    private val onYearChanged: (year: Int?) -> Unit,
    private val onValidDate: () -> Unit,
    private val focusState: MutableState<Boolean>
) : (Context) -> ExpiryDateEditText {
    override fun invoke(context: Context) = ExpiryDateEditText(context).apply {
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        textSize = 16f
        gravity = Gravity.END

        hint = "MM/YY"

        setHintTextColor(ContextCompat.getColor(context, R.color.primary_main))

        setTextColor(ContextCompat.getColor(context, R.color.text_primary))
        // The error color equals the normal text color, so invalid input looks the same as valid
        // input.
        setErrorColor(ContextCompat.getColor(context, R.color.text_primary))

        // The watcher receives this view so it can read validity and rewrite the text.
        addTextChangedListener(
            ExpiryDateTextWatcher(
                this,
                onDateChanged,
                onMonthChanged,
                onYearChanged,
                onValidDate
            )
        )

        // Kind 2 makes the listener log as the expiry field while it updates focusState.
        onFocusChangeListener = FocusChangeListener(
            focusState,
            kind = 2
        )

        // The field's own error display is off; validity reaches callers only through
        // onDateChanged.
        shouldShowError = false
    }
}
