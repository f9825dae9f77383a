package app.ble.devicefound

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.shared.AppUtils
import app.typography.DefaultTokens
import app.typography.OpacityTokens

/**
 * Label of the ThrottledLuupButton: a single text in the theme's button
 * colour and text style.
 */
internal object ThrottledButtonLambda {
    /**
     * Colour and text style come from composition locals, so the label follows whichever theme
     * provides them where the button is placed.
     */
    val content: @Composable RowScope.() -> Unit = {
        val s = AppUtils.stringResource(2131886885)
        Text(
            text = s,
            color = DefaultTokens.LocalColors.current.buttonLabel,
            style = OpacityTokens.LocalTypography.current.button,
        )
    }
}
