/*
 * Wraps a text field's inner content in a box with 8 dp vertical padding, and can be called like a
 * composable function through invoke.
 */
package app.pin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object TextFieldContainer {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Box(modifier = Modifier.padding(vertical = 8.dp)) { innerTextField() }
    }
}
