/*
 * Draws the tappable country code box beside the phone number field. It is a fixed-height,
 * rounded, outlined row that holds the country's simpleDisplay text and a drop-down arrow. The
 * caller owns the selection state and handles the tap through onCountryPickerTap.
 */
package sc.luup.luup_android.ui.auth.compose.login_register.phone_number.country_picker

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * The country code field beside the phone number: shows the flag and code, and opens the picker
 * on a tap. Without a selection it shows defaultCountry.
 */
@Composable
fun CountryTextField(
    modifier: Modifier = Modifier,
    country: Country?,
    defaultCountry: Country,
    onCountryPickerTap: () -> Unit,
) {
    // One shape object is used for both the fill and the outline, so their corners match.
    val shape = RoundedCornerShape(6.dp)
    // Background, border and clickable come before padding, so the whole 55.dp box is filled,
    // outlined and tappable, while the padding only insets the text and arrow. The test tag lets
    // UI tests find the field.
    Row(
        modifier = modifier
            .height(55.dp)
            .background(LuupTheme.colorToken.backgroundContainerPrimary, shape)
            .border(BorderStroke(1.dp, LuupTheme.colorToken.outlinePrimary), shape)
            .clickable(onClick = onCountryPickerTap)
            .padding(start = 12.dp, end = 4.dp)
            .testTag("country_text_field"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null country falls back to defaultCountry, so the field is never blank.
        Text(
            text = (country ?: defaultCountry).simpleDisplay,
            style = LuupTheme.typography.bodyRegular,
            color = LuupTheme.colorToken.onBackgroundPrimary,
        )
        // The arrow is decorative and has no content description; the tap target is the whole row.
        Icon(
            imageVector = Icons.Filled.ArrowDropDown,
            contentDescription = null,
            tint = LuupTheme.colorToken.onBackgroundPrimary,
        )
    }
}
