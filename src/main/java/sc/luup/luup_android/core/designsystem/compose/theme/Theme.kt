/*
 * Builds the app theme by choosing dark or light color tokens and mapping them onto a Material 3
 * color scheme. It then wraps the content in MaterialTheme and a provider for the same tokens.
 * Content can read colors through MaterialTheme or through LuupTheme.colorToken, and both see one
 * token set.
 */
package sc.luup.luup_android.core.designsystem.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun LuupTheme(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // isDarkTheme defaults to the system setting, but callers can force a branch: passing false
    // gives lightColorToken() even in system dark mode.
    val currentLuupColor = when {
        isDarkTheme -> {
            darkColorToken()
        }

        else -> {
            lightColorToken()
        }
    }
    // Both schemes map the same token fields to the same roles. They differ only in the Material
    // defaults for roles left unset, such as secondary.
    val darkScheme = darkColorScheme(
        primary = currentLuupColor.themeTheme,
        onPrimary = currentLuupColor.accentWhite,
        background = currentLuupColor.backgroundPrimary,
        onBackground = currentLuupColor.onBackgroundPrimary,
        surface = currentLuupColor.backgroundContainerPrimary,
        onSurface = currentLuupColor.onBackgroundPrimary,
        surfaceVariant = currentLuupColor.backgroundPrimary,
        onSurfaceVariant = currentLuupColor.accentGreen,
        error = currentLuupColor.backgroundContainerPrimary,
        onError = currentLuupColor.onBackgroundPrimary,
        outlineVariant = currentLuupColor.outlinePrimary,
    )
    val lightScheme = lightColorScheme(
        primary = currentLuupColor.themeTheme,
        onPrimary = currentLuupColor.accentWhite,
        background = currentLuupColor.backgroundPrimary,
        onBackground = currentLuupColor.onBackgroundPrimary,
        surface = currentLuupColor.backgroundContainerPrimary,
        onSurface = currentLuupColor.onBackgroundPrimary,
        surfaceVariant = currentLuupColor.backgroundPrimary,
        onSurfaceVariant = currentLuupColor.accentGreen,
        error = currentLuupColor.backgroundContainerPrimary,
        onError = currentLuupColor.onBackgroundPrimary,
        outlineVariant = currentLuupColor.outlinePrimary,
    )
    MaterialTheme(
        colorScheme = if (isDarkTheme) darkScheme else lightScheme,
        typography = Typography(
            titleLarge = LuupTheme.typography.subheadlineBold
        )
    ) {
        // Only the color token is provided here.
        CompositionLocalProvider(
            LocalLuupColorToken provides currentLuupColor
        ) {
            content()
        }
    }
}
