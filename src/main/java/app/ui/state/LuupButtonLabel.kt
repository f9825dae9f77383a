/*
 * Composable button content that shows one text label loaded from a string resource.
 */
package app.ui.state

import androidx.compose.runtime.Composable
import app.graphics.TextComposable
import app.shared.AppUtils
import app.ui.button.ButtonScope

val LuupButtonLabel: @Composable ButtonScope.() -> Unit = {
    TextComposable(
        text = AppUtils.stringResource(id = R.string.luup_wrap_text)
    )
}
