/*
 * Draws the design system's left-chevron drawable as an Icon tinted with the theme's secondary
 * on-background color, called like a composable function through its invoke operator.
 */
package sc.luup.luup_android.ui.payment.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

object RegisterCreditCardPageChevronIcon {

    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(id = R.drawable.ic_global_chevron_left),
            contentDescription = null,
            tint = LuupTheme.colorToken.onBackgroundSecondary
        )
    }
}
