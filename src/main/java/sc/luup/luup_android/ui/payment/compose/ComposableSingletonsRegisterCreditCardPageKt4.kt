/*
 * Keeps one shared composable lambda that draws the ic_global_close drawable as a Material 3 icon
 * tinted with the theme's onBackgroundSecondary color.
 */
package sc.luup.luup_android.ui.payment.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

object ComposableSingletonsRegisterCreditCardPageKt4 {
    val closeIcon: @Composable (() -> Unit) = 
        @Composable {
            Icon(
                painterResource(R.drawable.ic_global_close),
                null,
                tint = LuupTheme.colorToken.onBackgroundSecondary
            )
        }
}
