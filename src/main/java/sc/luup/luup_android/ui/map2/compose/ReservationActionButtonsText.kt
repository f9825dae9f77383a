package sc.luup.luup_android.ui.map2.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import java.util.Locale

/**
 * Font of the reservation action buttons: the default family, whatever the locale.
 */
internal object McFont {
    fun getFontFamily(locale: Locale?): FontFamily = FontFamily.Default
}

/**
 * The unlock label of the action buttons as text to draw.
 */
internal fun MessageTextWithSocialInfo(text: String): AnnotatedString = AnnotatedString(text)
