/*
 * Defines the app's palette as top-level Compose Color constants, plus a composable that dims a
 * color when it is disabled. stateColor returns a State rather than a bare Color, so callers read
 * a value that stays current across recompositions.
 */
package sc.luup.luup_android.core.designsystem.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Each name repeats its 0xAARRGGBB literal with the alpha byte first, so 0x4D182B2F is the colour
 * 0x182B2F at alpha 0x4D, about 30%.
 */
val colorFFFFFFFF = Color(0xFFFFFFFF)
val colorFFECEDF0 = Color(0xFFECEDF0)
val colorFFD6D8DC = Color(0xFFD6D8DC)
val color14003B86 = Color(0x14003B86)
val colorFF000000 = Color(0xFF000000)
val colorB2182B2F = Color(0xB2182B2F)
val color4D182B2F = Color(0x4D182B2F)

val colorFF04A6A0 = Color(0xFF04A6A0)
val colorFF00AFA8 = Color(0xFF00AFA8)
val colorFFD8EFEE = Color(0xFFD8EFEE)

val colorFFED003B = Color(0xFFED003B)
val colorFFFFEAED = Color(0xFFFFEAED)

val colorFFE8095A = Color(0xFFE8095A)
val colorFFFFEBF6 = Color(0xFFFFEBF6)

val colorFF006AFF = Color(0xFF006AFF)
val colorFFE5F7FF = Color(0xFFE5F7FF)

val colorFFF76700 = Color(0xFFF76700)
val colorFFFFF8E2 = Color(0xFFFFF8E2)

val color1A000000 = Color(0x1A000000)
val colorFF272A2E = Color(0xFF272A2E)
val colorFF36393E = Color(0xFF36393E)
val colorFF43464B = Color(0xFF43464B)
val color1AC8EBFF = Color(0x1AC8EBFF)
val colorB2D5E5E7 = Color(0xB2D5E5E7)
val color66D5E5E7 = Color(0x66D5E5E7)
val color4DD5E5E7 = Color(0x4DD5E5E7)

val colorFF05615E = Color(0xFF05615E)
val colorFF5B010F = Color(0xFF5B010F)
val colorFF580322 = Color(0xFF580322)
val colorFF012D64 = Color(0xFF012D64)
val colorFF693100 = Color(0xFF693100)

val color29FFFFFF = Color(0x29FFFFFF)

val color99000000 = Color(0x99000000)
val color80D6D8DC = Color(0x80D6D8DC)
val color8043464B = Color(0x8043464B)

@Suppress("ComposableNaming")
@Composable
fun stateColor(
  enabled: Boolean,
  color: Color,
): State<Color> {
  // When disabled, alpha is set to LuupAlpha.disabled, not scaled from the input, so a
  // half-transparent input also ends at 0.3. rememberUpdatedState keeps one State object and
  // refreshes its value each recomposition.
  return rememberUpdatedState(
    if (enabled) color
    else color.copy(alpha = LuupAlpha.disabled),
  )
}
