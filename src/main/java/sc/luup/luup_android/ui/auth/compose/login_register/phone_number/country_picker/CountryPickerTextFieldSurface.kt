/*
 * Shows CountryTextField inside a Surface, with Country.ofJapan() as both the current and the
 * default country.
 */
package sc.luup.luup_android.ui.auth.compose.login_register.phone_number.country_picker

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Composable
fun CountryPickerTextFieldSurface() {
    Surface {
        CountryTextField(
            country = Country.ofJapan(),
            defaultCountry = Country.ofJapan(),
            onCountryPickerTap = {}
        )
    }
}
