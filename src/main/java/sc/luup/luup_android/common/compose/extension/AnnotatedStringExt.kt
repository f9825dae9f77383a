/*
 * Tags and styles the first occurrence of linkText in baseText so that a click handler can find it
 * by tag. Offsets are counted in baseText, so the builder's text must start with baseText for the
 * range to line up.
 */
package sc.luup.luup_android.common.compose.extension

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Extension method for Builder<AnnotatedString>
 * Helps to add link to the Text which will be handled like regular text
 */
fun AnnotatedString.Builder.addLinkSettings(
    baseText: String,
    linkText: String,
    tag: String,
    annotation: String,
    linkTextColor: Color,
    linkTextStyle: TextStyle
) {
    // For example, baseText "Read terms" and linkText "terms" give start 5 and an exclusive end of
    // 10.
    val startIndex = baseText.indexOf(linkText)
    val endIndex = startIndex + linkText.length

    addStringAnnotation(
        tag = tag,
        annotation = annotation,
        start = startIndex,
        end = endIndex
    )
    // Color comes from linkTextColor. Only the size, weight, family and decoration are taken from
    // linkTextStyle.
    addStyle(
        SpanStyle(
            color = linkTextColor,
            fontSize = linkTextStyle.fontSize,
            fontWeight = linkTextStyle.fontWeight,
            fontFamily = linkTextStyle.fontFamily,
            textDecoration = linkTextStyle.textDecoration
        ),
        start = startIndex,
        end = endIndex
    )
}
