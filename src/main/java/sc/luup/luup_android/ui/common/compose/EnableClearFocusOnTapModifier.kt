package sc.luup.luup_android.ui.common.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

/**
 * タップした際にキーボードを閉じ、フォーカスを外す Modifier。
 */
fun Modifier.enableClearFocusOnTap(): Modifier = composed {
    val focusManager = LocalFocusManager.current
    // Remembered so the same source is kept across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // No ripple on tap. The trailing onKeyEvent returns false, so every key event reaching this
    // node is left unconsumed and passed on to ancestors.
    this
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                keyboardController?.hide()
                focusManager.clearFocus()
            },
        )
        .onKeyEvent { false }
}
