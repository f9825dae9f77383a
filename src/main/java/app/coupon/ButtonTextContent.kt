/*
 * Two composable row contents for buttons, each one Text from a string resource: TextButton uses
 * the app typography's bold body style.
 */
package app.coupon

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.typography.LocalAppTypography
import sc.luup.luup_android.R

object ButtonTextContent {

    val TextButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.register),
            style = LocalAppTypography.current.bodyBold,
        )
    }

    /**
     * Sets a fixed 15 sp font size instead of a typography style, unlike TextButton.
     */
    val IconButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.send),
            fontSize = 15.sp,
        )
    }
}
