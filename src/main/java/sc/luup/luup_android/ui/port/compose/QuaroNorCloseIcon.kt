/*
 * Draws the global close icon tinted with the theme's primary on-background color, exposed as a
 * composable lambda value.
 */
package sc.luup.luup_android.ui.port.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
private fun quaroNorCloseIcon() {
  // With a null content description, accessibility services announce no label for this icon.
  Icon(
    painter = painterResource(id = R.drawable.ic_global_close),
    contentDescription = null,
    tint = LuupTheme.colorToken.onBackgroundPrimary,
  )
}

internal val quaroNorCloseIcon: @Composable () -> Unit = @Composable { quaroNorCloseIcon() }
