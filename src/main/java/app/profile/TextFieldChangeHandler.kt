package app.profile

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Stores the new TextFieldValue in [state] and, if its text differs from [originalValue],
 * passes the new text to [onValueChange].
 */
class TextFieldChangeHandler(
    private val originalValue: String,
    private val onValueChange: (String) -> Unit,
    private val state: MutableState<TextFieldValue>,
    private val kind: Int,
) : (TextFieldValue) -> Unit {

    override fun invoke(textFieldValue: TextFieldValue) {
        // Both kinds behave the same.
        when (kind) {
            0 -> {
                // The state is always updated, so cursor and selection changes are kept even when
                // no callback fires.
                state.value = textFieldValue
                // Compares against originalValue, which is fixed at construction, not against the
                // previous state value.
                if (originalValue != textFieldValue.text) {
                    onValueChange(textFieldValue.text)
                }
            }
            else -> {
                state.value = textFieldValue
                if (originalValue != textFieldValue.text) {
                    onValueChange(textFieldValue.text)
                }
            }
        }
    }
}
