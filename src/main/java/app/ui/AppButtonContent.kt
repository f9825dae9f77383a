/*
 * Supplies row content for a button: a single text from a string resource, styled with the bold
 * opacity style from OpacityTokens.current.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.typography.OpacityTokens

internal val appButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(2131887272),
        style = OpacityTokens.current.opacityBold
    )
}
