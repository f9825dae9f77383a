/*
 * Decoration box for a text field. It draws innerTextField inside a Box with 8 dp vertical padding
 * and no horizontal padding, aligned to the top start.
 */
package app.ui.textfield

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun TextFieldLayoutContent(innerTextField:  @Composable() ()  -> Unit) {
    Box(
        modifier = Modifier.padding(0.dp, 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        innerTextField()
    }
}
