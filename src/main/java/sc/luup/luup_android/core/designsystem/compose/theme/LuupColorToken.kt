/*
 * Defines the app's Compose color palette as one immutable set of named color tokens, with a light
 * and a dark factory that fill every token. A composition local hands the chosen palette down the
 * UI tree. Composables that read it without any provider above them get the light palette.
 */
package sc.luup.luup_android.core.designsystem.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Marked immutable so Compose can treat an equal palette as unchanged and skip recomposition; as a
 * data class, two palettes holding the same colors compare equal. Adding a token means adding a
 * property here and filling it in both factories, or construction fails to compile.
 */
@Immutable
data class LuupColorToken(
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

/**
 * Static local: replacing the provided palette recomposes the whole subtree under the provider
 * rather than tracking individual readers, which suits a value that changes rarely, such as
 * switching theme.
 */
internal val LocalLuupColorToken = staticCompositionLocalOf { lightColorToken() }

/**
 * Each call builds a new palette. Several tokens share one constant, e.g. onBackgroundTertiary and
 * onBackgroundDisabled both use color4D182B2F, so editing that constant changes both tokens at
 * once.
 */
internal fun lightColorToken() = LuupColorToken(
    backgroundPrimary = colorFFFFFFFF,
    backgroundSecondary = colorFFECEDF0,
    backgroundContainerPrimary = colorFFFFFFFF,
    backgroundContainerDemiOnPrimary = colorFFECEDF0,
    backgroundContainerDemiOnSecondary = colorFFD6D8DC,
    backgroundContainerDemiTransparent = color14003B86,
    backgroundContainerReverse = colorFF000000,
    backgroundContainerProtector = color80D6D8DC,
    onBackgroundPrimary = colorFF000000,
    onBackgroundSecondary = colorB2182B2F,
    onBackgroundTertiary = color4D182B2F,
    onBackgroundDisabled = color4D182B2F,
    onBackgroundReverse = colorFFFFFFFF,
    themeTheme = colorFF04A6A0,
    primaryPrimary = colorFF000000,
    accentGreen = colorFF00AFA8,
    accentLightGreen = colorFFD8EFEE,
    accentRed = colorFFED003B,
    accentLightRed = colorFFFFEAED,
    accentPink = colorFFE8095A,
    accentLightPink = colorFFFFEBF6,
    accentBlue = colorFF006AFF,
    accentLightBlue = colorFFE5F7FF,
    accentOrange = colorFFF76700,
    accentLightOrange = colorFFFFF8E2,
    accentBlack = colorFF000000,
    accentWhite = colorFFFFFFFF,
    outlinePrimary = color1A000000,
    overlayOverlay = color99000000,
)

/**
 * The strong accents (green, red, pink, blue, orange, black, white), themeTheme and overlayOverlay
 * reuse the light palette's constants. Backgrounds, text colors and the light accent variants
 * differ, and here tertiary and disabled text use separate constants.
 */
internal fun darkColorToken() = LuupColorToken(
    backgroundPrimary = colorFF000000,
    backgroundSecondary = colorFF272A2E,
    backgroundContainerPrimary = colorFF272A2E,
    backgroundContainerDemiOnPrimary = colorFF36393E,
    backgroundContainerDemiOnSecondary = colorFF43464B,
    backgroundContainerDemiTransparent = color1AC8EBFF,
    backgroundContainerReverse = colorFFFFFFFF,
    backgroundContainerProtector = color8043464B,
    onBackgroundPrimary = colorFFFFFFFF,
    onBackgroundSecondary = colorB2D5E5E7,
    onBackgroundTertiary = color66D5E5E7,
    onBackgroundDisabled = color4DD5E5E7,
    onBackgroundReverse = colorFF000000,
    themeTheme = colorFF04A6A0,
    primaryPrimary = colorFFFFFFFF,
    accentGreen = colorFF00AFA8,
    accentLightGreen = colorFF05615E,
    accentRed = colorFFED003B,
    accentLightRed = colorFF5B010F,
    accentPink = colorFFE8095A,
    accentLightPink = colorFF580322,
    accentBlue = colorFF006AFF,
    accentLightBlue = colorFF012D64,
    accentOrange = colorFFF76700,
    accentLightOrange = colorFF693100,
    accentBlack = colorFF000000,
    accentWhite = colorFFFFFFFF,
    outlinePrimary = color29FFFFFF,
    overlayOverlay = color99000000,
)
