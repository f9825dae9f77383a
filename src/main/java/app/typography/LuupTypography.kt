package app.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Text styles of the app:
 *
 * - Large Title - Regular and Bold
 * - Title 1 - Regular and Bold
 * - Title 2 - Regular and Bold
 * - Title 3 - Regular and Bold
 * - Headline - Bold
 * - Body - Regular and Bold
 * - Callout - Regular and Bold
 * - Subheadline - Regular and Bold
 * - Footnote - Regular and Bold
 * - Caption 1 - Regular and Bold
 * - Caption 2 - Regular and Bold
 */
data class LuupTypography(
    val largeTitleRegular: TextStyle = TextStyle(
        fontSize = largeTitleFontSize,
        lineHeight = largeTitleLineHeight,
        letterSpacing = largeTitleLetterSpacing,
    ),
    val largeTitleBold: TextStyle = TextStyle(
        fontSize = largeTitleFontSize,
        fontWeight = FontWeight.Bold,
        lineHeight = largeTitleLineHeight,
        letterSpacing = largeTitleLetterSpacing,
    ),
    val title1Regular: TextStyle = TextStyle(
        fontSize = title1FontSize,
        lineHeight = title1LineHeight,
        letterSpacing = title1LetterSpacing,
    ),
    val title1Bold: TextStyle = TextStyle(
        fontSize = title1FontSize,
        fontWeight = FontWeight.Bold,
        lineHeight = title1LineHeight,
        letterSpacing = title1LetterSpacing,
    ),
    val title2Regular: TextStyle = TextStyle(
        fontSize = title2FontSize,
        lineHeight = title2LineHeight,
        letterSpacing = title2LetterSpacing,
    ),
    val title2Bold: TextStyle = TextStyle(
        fontSize = title2FontSize,
        fontWeight = FontWeight.Bold,
        lineHeight = title2LineHeight,
        letterSpacing = title2LetterSpacing,
    ),
    val title3Regular: TextStyle = TextStyle(
        fontSize = title3FontSize,
        lineHeight = title3LineHeight,
        letterSpacing = title3LetterSpacing,
    ),
    val title3Bold: TextStyle = TextStyle(
        fontSize = title3FontSize,
        fontWeight = FontWeight.Bold,
        lineHeight = title3LineHeight,
        letterSpacing = title3LetterSpacing,
    ),
    val headline: TextStyle = TextStyle(
        fontSize = headlineFontSize,
        fontWeight = FontWeight.Bold,
        lineHeight = headlineLineHeight,
        letterSpacing = headlineLetterSpacing,
    ),
    val bodyRegular: TextStyle = TextStyle(
        fontSize = bodyFontSize,
        lineHeight = bodyLineHeight,
        letterSpacing = bodyLetterSpacing,
    ),
    val bodyBold: TextStyle = TextStyle(
        fontSize = bodyFontSize,
        fontWeight = FontWeight.Bold,
        lineHeight = bodyLineHeight,
        letterSpacing = bodyLetterSpacing,
    ),
    val calloutRegular: TextStyle = TextStyle(
        fontSize = calloutFontSize,
        lineHeight = calloutLineHeight,
        letterSpacing = calloutLetterSpacing,
    ),
    val calloutBold: TextStyle = TextStyle(
        fontSize = calloutFontSize,
        fontWeight = FontWeight.Bold,
        lineHeight = calloutLineHeight,
        letterSpacing = calloutLetterSpacing,
    ),
    val subheadlineRegular: TextStyle = TextStyle(
        fontSize = subheadlineFontSize,
        lineHeight = subheadlineLineHeight,
        letterSpacing = subheadlineLetterSpacing,
    ),
    val subheadlineBold: TextStyle = TextStyle(
        fontSize = subheadlineFontSize,
        fontWeight = FontWeight.Bold,
        lineHeight = subheadlineLineHeight,
        letterSpacing = subheadlineLetterSpacing,
    ),
    val footnoteRegular: TextStyle = TextStyle(
        fontSize = footnoteFontSize,
        lineHeight = footnoteLineHeight,
        letterSpacing = footnoteLetterSpacing,
    ),
    val footnoteBold: TextStyle = TextStyle(
        fontSize = footnoteFontSize,
        fontWeight = FontWeight.Bold,
        lineHeight = footnoteLineHeight,
        letterSpacing = footnoteLetterSpacing,
    ),
    val caption1Regular: TextStyle = TextStyle(
        fontSize = caption1FontSize,
        lineHeight = caption1LineHeight,
    ),
    val caption1Bold: TextStyle = TextStyle(
        fontSize = caption1FontSize,
        fontWeight = FontWeight.Bold,
        lineHeight = caption1LineHeight,
    ),
    val caption2Regular: TextStyle = TextStyle(
        fontSize = caption2FontSize,
        lineHeight = caption2LineHeight,
        letterSpacing = caption2LetterSpacing,
    ),
    val caption2Bold: TextStyle = TextStyle(
        fontSize = caption2FontSize,
        fontWeight = FontWeight.Bold,
        lineHeight = caption2LineHeight,
        letterSpacing = caption2LetterSpacing,
    ),
)
