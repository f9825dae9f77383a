package sc.luup.luup_android.core.designsystem.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
internal data class LuupColorToken(
    // Background
    val backgroundPrimary: Color,
    val backgroundSecondary: Color,

    // Background - Container
    val backgroundContainerPrimary: Color,
    val backgroundContainerDemiOnPrimary: Color,
    val backgroundContainerDemiOnSecondary: Color,
    val backgroundContainerDemiTransparent: Color,
    val backgroundContainerReverse: Color,
    val backgroundContainerProtector: Color,

    // OnBackground
    val onBackgroundPrimary: Color,
    val onBackgroundSecondary: Color,
    val onBackgroundTertiary: Color,
    val onBackgroundDisabled: Color,
    val onBackgroundReverse: Color,

    // Theme
    val themeTheme: Color,

    // Primary
    val primaryPrimary: Color,

    // Accent
    val accentGreen: Color,
    val accentLightGreen: Color,
    val accentRed: Color,
    val accentLightRed: Color,
    val accentPink: Color,
    val accentLightPink: Color,
    val accentBlue: Color,
    val accentLightBlue: Color,
    val accentOrange: Color,
    val accentLightOrange: Color,
    val accentBlack: Color,
    val accentWhite: Color,

    // Outline
    val outlinePrimary: Color,

    // Overlay
    val overlayOverlay: Color,
)
