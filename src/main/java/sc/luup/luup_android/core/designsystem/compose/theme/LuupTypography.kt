package sc.luup.luup_android.core.designsystem.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Font family: default.
 */
@Immutable
data class LuupTypography(
    val largeTitleRegular: TextStyle = TextStyle(
        fontSize = largeTitleFontSize,
        lineHeight = largeTitleLineHeight,
        letterSpacing = largeTitleLetterSpacing,
    ),
    val largeTitleBold: TextStyle = TextStyle(
        fontSize = largeTitleFontSize,
        lineHeight = largeTitleLineHeight,
        letterSpacing = largeTitleLetterSpacing,
        fontWeight = FontWeight.Bold,
    ),
    val title1Regular: TextStyle = TextStyle(
        fontSize = title1FontSize,
        lineHeight = title1LineHeight,
        letterSpacing = title1LetterSpacing,
    ),
    val title1Bold: TextStyle = TextStyle(
        fontSize = title1FontSize,
        lineHeight = title1LineHeight,
        fontWeight = FontWeight.Bold,
        letterSpacing = title1LetterSpacing,
    ),
    val title2Regular: TextStyle = TextStyle(
        fontSize = title2FontSize,
        lineHeight = title2LineHeight,
        letterSpacing = title2LetterSpacing,
    ),
    val title2Bold: TextStyle = TextStyle(
        fontSize = title2FontSize,
        lineHeight = title2LineHeight,
        fontWeight = FontWeight.Bold,
        letterSpacing = title2LetterSpacing,
    ),
    val title3Regular: TextStyle = TextStyle(
        fontSize = title3FontSize,
        lineHeight = title3LineHeight,
        letterSpacing = title3LetterSpacing,
    ),
    val title3Bold: TextStyle = TextStyle(
        fontSize = title3FontSize,
        lineHeight = title3LineHeight,
        fontWeight = FontWeight.Bold,
        letterSpacing = title3LetterSpacing,
    ),
    val headline: TextStyle = TextStyle(
        fontSize = headlineFontSize,
        lineHeight = headlineLineHeight,
        fontWeight = FontWeight.Bold,
        letterSpacing = headlineLetterSpacing,
    ),
    val bodyRegular: TextStyle = TextStyle(
        fontSize = bodyFontSize,
        lineHeight = bodyLineHeight,
        letterSpacing = bodyLetterSpacing,
    ),
    val bodyBold: TextStyle = TextStyle(
        fontSize = bodyFontSize,
        lineHeight = bodyLineHeight,
        fontWeight = FontWeight.Bold,
        letterSpacing = bodyLetterSpacing,
    ),
    val calloutRegular: TextStyle = TextStyle(
        fontSize = calloutFontSize,
        lineHeight = calloutLineHeight,
        letterSpacing = calloutLetterSpacing,
    ),
    val calloutBold: TextStyle = TextStyle(
        fontSize = calloutFontSize,
        lineHeight = calloutLineHeight,
        fontWeight = FontWeight.Bold,
        letterSpacing = calloutLetterSpacing,
    ),
    val subheadlineRegular: TextStyle = TextStyle(
        fontSize = subheadlineFontSize,
        lineHeight = subheadlineLineHeight,
        letterSpacing = subheadlineLetterSpacing,
    ),
    val subheadlineBold: TextStyle = TextStyle(
        fontSize = subheadlineFontSize,
        lineHeight = subheadlineLineHeight,
        fontWeight = FontWeight.Bold,
        letterSpacing = subheadlineLetterSpacing,
    ),
    val footnoteRegular: TextStyle = TextStyle(
        fontSize = footnoteFontSize,
        lineHeight = footnoteLineHeight,
        letterSpacing = footnoteLetterSpacing,
    ),
    val footnoteBold: TextStyle = TextStyle(
        fontSize = footnoteFontSize,
        lineHeight = footnoteLineHeight,
        fontWeight = FontWeight.Bold,
        letterSpacing = footnoteLetterSpacing,
    ),
    val caption1Regular: TextStyle = TextStyle(
        fontSize = caption1FontSize,
        lineHeight = caption1LineHeight,
    ),
    val caption1Bold: TextStyle = TextStyle(
        fontSize = caption1FontSize,
        lineHeight = caption1LineHeight,
        fontWeight = FontWeight.Bold,
    ),
    val caption2Regular: TextStyle = TextStyle(
        fontSize = caption2FontSize,
        lineHeight = caption2LineHeight,
        letterSpacing = caption2LetterSpacing,
    ),
    val caption2Bold: TextStyle = TextStyle(
        fontSize = caption2FontSize,
        lineHeight = caption2LineHeight,
        fontWeight = FontWeight.Bold,
        letterSpacing = caption2LetterSpacing,
    ),
)

internal val LocalLuupTypography = staticCompositionLocalOf { LuupTypography() }

private val largeTitleFontSize = 34.sp
private val largeTitleLineHeight = 41.sp
private val largeTitleLetterSpacing = 0.37.sp
private val title1FontSize = 28.sp
private val title1LineHeight = 34.sp
private val title1LetterSpacing = 0.36.sp
private val title2FontSize = 22.sp
private val title2LineHeight = 28.sp
private val title2LetterSpacing = 0.35.sp
private val title3FontSize = 20.sp
private val title3LineHeight = 24.sp
private val title3LetterSpacing = 0.38.sp
private val headlineFontSize = 17.sp
private val headlineLineHeight = 22.sp
private val headlineLetterSpacing = (-0.41).sp
private val bodyFontSize = 17.sp
private val bodyLineHeight = 22.sp
private val bodyLetterSpacing = (-0.41).sp
private val calloutFontSize = 16.sp
private val calloutLineHeight = 21.sp
private val calloutLetterSpacing = (-0.32).sp
private val subheadlineFontSize = 15.sp
private val subheadlineLineHeight = 20.sp
private val subheadlineLetterSpacing = (-0.24).sp
private val footnoteFontSize = 13.sp
private val footnoteLineHeight = 18.sp
private val footnoteLetterSpacing = (-0.08).sp
private val caption1FontSize = 12.sp
private val caption1LineHeight = 16.sp
private val caption2FontSize = 11.sp
private val caption2LineHeight = 13.sp
private val caption2LetterSpacing = 0.07.sp
