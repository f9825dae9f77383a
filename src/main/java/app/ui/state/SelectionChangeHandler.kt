/*
 * Callback that stores the chosen value, clears the loading flag and then forwards the value to
 * setter.
 */
package app.ui.state

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class SelectionChangeHandler(
    val setter: (Any) -> Unit,
    val selected: MutableState<Any?>,
    val isLoading: MutableState<Boolean>,
    val id: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // For id 0 the value is forwarded unchanged, while any other id casts it to TextFieldValue
        // and forwards only its plain text, throwing ClassCastException for other types.
        when (id) {
            0 -> {
                selected.value = value
                isLoading.value = false
                setter(value)
            }

            else -> {
                selected.value = value
                isLoading.value = false
                setter((value as TextFieldValue).annotatedString.text)
            }

        }
    }
}
