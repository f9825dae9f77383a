/*
 * Renders a 24dp square clear icon tinted with the theme's onBackgroundPrimary color.
 */
package sc.luup.luup_android.ui.auth.compose.login_register.phone_number.country_picker

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.twotone.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
fun CountryPickerBottomSheetClearIcon() {
    // contentDescription is null, so accessibility services treat the icon as decorative and any
    // label must come from the element around it.
    Icon(
        imageVector = Icons.TwoTone.Clear,
        contentDescription = null,
        modifier = Modifier
            .width(24.dp)
            .height(24.dp),
        tint = LuupTheme.colorToken.onBackgroundPrimary
    )
}
