/*
 * Holds fixed composable lambdas: two OptionItem entries that differ only in their boolean
 * argument and handler, plus a padded, theme-tinted icon.
 */
package app.feedback

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors

object ComposableActionLambda {
    val actionConfirmEnabled: @Composable () -> Unit = {
        OptionItem("fieldName", "\u52d5\u4f5c\u78ba\u8a8d", true, noOpHandlerTwo)
    }

    val actionConfirmLabel: @Composable () -> Unit = {
        OptionItem("fieldName", "\u52d5\u4f5c\u78ba\u8a8d", false, noOpHandler)
    }

    /**
     * Both entries are given handlers that ignore their two string arguments.
     */
    val noOpHandlerTwo: (String, String) -> Unit = { _, _ -> }

    /**
     * Adds 8dp of padding on every side around the icon.
     */
    val iconLayout: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.emobi_icon_payment_card_details),
            contentDescription = null,
            modifier = Modifier.padding(8.dp),
            tint = LocalAppColors.current.iconTint,
        )
    }

    /**
     * The lambdas above read this field only when they run, after the object is initialized, so
     * declaring it below them is fine.
     */
    val noOpHandler: (String, String) -> Unit = { _, _ -> }
}
