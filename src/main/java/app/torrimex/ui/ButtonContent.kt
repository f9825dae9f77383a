/*
 * Holds two row-scoped composable lambdas used as button content, each showing a single string
 * resource; Colored also takes its text color from the current theme.
 */
package app.torrimex.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import theme.LocalAppColors

object ButtonContent {

    val TextOnly: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(2131887336))
    }

    val Colored: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(2131887335),
            color = LocalAppColors.current.buttonText
        )
    }
}
