/*
 * Draws the design system's left-chevron icon tinted with the theme's primary on-background color;
 * the null content description marks it as decorative to accessibility services.
 */
package sc.luup.luup_android.ui.cyravan.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

internal object ComposableSingletonsCyraVanPageKt3 {
    @Composable
    fun invoke() {
        Icon(
            painterResource(R.drawable.ic_global_chevron_left),
            null,
            tint = LuupTheme.colorToken.onBackgroundPrimary,
        )
    }
}
