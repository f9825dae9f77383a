/*
 * Holds the content of the primary and secondary buttons: each draws one string resource in the
 * buttonLabel style. Because they are vals of an object, every recomposition reuses the same
 * lambda instances.
 */
package drabemex

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import theme.LocalAppTypography
import w0.m0_2

internal object ThrottledButtonLambda {

    val PrimaryInstance: @Composable m0_2.() -> Unit = {
        Text(
            text = stringResource(2131887788),
            style = LocalAppTypography.current.buttonLabel,
        )
    }

    val SecondaryInstance: @Composable m0_2.() -> Unit = {
        Text(
            text = stringResource(2131887787),
            style = LocalAppTypography.current.buttonLabel,
        )
    }
}
